package unnamed;

/**
 * Holds five gameDD slots and, through gameBT(), derives a result value plus the offsets gameJQ
 * and gameJR. Only slot 4 and the fields gameAO, gameIB and gameGX feed that calculation.
 */
public class nameAN extends nameCW
{


	
	/**
	 * Starts at 5, so gameBT() skips its first table until this is set to exactly 3. Any other
	 * value, including 0 or a negative one, leads to the choice on gameIB.
	 */
	public int gameAO = 5;
	/**
	 * This field shares its name with the method gameBT(). Java keeps fields and methods apart, so
	 * calling gameBT() neither reads nor writes this field.
	 */
	public int gameBT;
	/**
	 * Stays at its default of false unless set, which sends gameBT() to its second table. When
	 * gameAO is 3 this flag is not read.
	 */
	private boolean 		 gameIB;
	/**
	 * Every slot is null until filled. gameBT() reads gameDD[4].gameAA.gameAA in every branch, so
	 * slot 4 and its gameAA must be non-null before that call or it throws NullPointerException.
	 * The field is public, and a shorter array stored here makes index 4 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public nameAD[]   gameDD      = new nameAD[5];
	/**
	 * Selects the switch case in gameBT(). All three switches list the same 27 labels, from 1 up
	 * to 206. Any other value, including 0 and negatives, takes the default entry of the chosen
	 * table.
	 */
	public short 			 gameGX;
	

	
	/**
	 * Written only as a side effect of gameBT() and read afterwards. Each call overwrites it, so a
	 * value that must outlast the next call has to be copied first. Across all tables it lies
	 * between -15 and 4.
	 */
	private int gameJQ = 0;
	/**
	 * Second offset from gameBT(), overwritten by each call in the same way as gameJQ. It lies
	 * between -7 and 2, and is positive only in the second table, for identifier 485 with gameGX
	 * 154 or 156.
	 */
	private int gameJR = 0;
	

	/**
	 * Works out a result value and the two offsets gameJQ and gameJR from
	 * gameAO, gameIB, the code in gameGX and the identifier of the entry in slot 4.
	 */
	private int gameBT()
	{
		// The reset matters because an identifier other than 443, 523, 485 or 524 assigns neither
		// offset. Without it the previous call's values would survive; with it both read 0 in that
		// case, while n is still set by the case.
		gameJQ = 0;
		gameJR = 0;
		
		// Every case in all three switches, default included, assigns n, so the method returns one
		// of the table values. Across the tables these run from 9 to 2459 and never decrease as
		// the case label rises.
		int n = -1;
		
		// This is tested before gameIB, so gameAO equal to 3 wins whatever gameIB holds. For
		// example, gameAO 3, gameGX 29 and identifier 485 give gameJQ -3 and gameJR -3 and return
		// 472. With gameAO 5, gameIB false and the same gameGX and identifier, the result is 0, -1
		// and 468.
		if (gameAO == 3 )
			switch (gameGX)
			{
			case 1:
				// In every case of all three tables, 443 and 523 receive the same pair of offsets.
				// An edit to one of them needs the same edit to the other to keep that pairing.
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -6;
				}
				n = 13;
				break;
			case 3:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -6;
				}
				n = 45;
				break;
			case 5:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 73;
				break;
			case 7:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 101;
				break;
			case 10:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 137;
				break;
			case 18:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 365;
				break;
			case 20:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 391;
				break;
			case 22:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 417;
				break;
			case 29:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -11;
					gameJR = -6;
				}
				n = 472;
				break;
			case 32:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -11;
					gameJR = -6;
				}
				n = 506;
				break;
			case 34:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 531;
				break;
			case 36:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 559;
				break;
			case 38:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 798;
				break;
			case 42:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 970;
				break;
			case 94:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -12;
					gameJR = -7;
				}
				n = 1142;
				break;
			case 141:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 1348;
				break;
			case 154:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -8;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					// The -15 here, shared with the same entry of the third table, is the lowest
					// gameJQ any table produces.
					gameJQ = -15;
					gameJR = -3;
				}
				n = 1487;
				break;
			case 156:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -7;
				}
				n = 1507;
				break;
			case 157:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1812;
				break;
			case 173:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1838;
				break;
			case 180:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1959;
				break;
			case 183:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1987;
				break;
			case 186:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -14;
					gameJR = -5;
				}
				n = 2117;
				break;
			case 189:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -14;
					gameJR = -5;
				}
				n = 2144;
				break;
			case 197:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2342;
				break;
			case 199:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2373;
				break;
			case 206:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2459;
				break;
			// Reached for any gameGX without its own label. It returns the same n as case 1 (13)
			// but with different offsets: 3 and -3 instead of 4 and -4 for 443 and 523, 0 and -4
			// instead of -1 and -4 for 485, and -7 and -6 instead of -8 and -6 for 524.
			default:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -7;
					gameJR = -6;
				}
				n = 13;
				break;
			}
		else if (!gameIB)
			switch (gameGX)
			{
			// Second table, used when gameAO is not 3 and gameIB is false. Its n values sit a few
			// units from the matching entries of the other tables, such as 9 against 13 for case 1
			// and 41 against 45 for case 3. The step is not fixed, though: case 18 gives 369 here
			// and 365 there.
			case 1:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 9;
				break;
			case 3:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -3;
				}
				n = 41;
				break;
			case 5:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 70;
				break;
			case 7:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 97;
				break;
			case 10:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 133;
				break;
			case 18:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 369;
				break;
			case 20:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 395;
				break;
			case 22:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 421;
				break;
			case 29:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 468;
				break;
			case 32:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 502;
				break;
			case 34:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 540;
				break;
			case 36:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 555;
				break;
			case 38:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 794;
				break;
			case 42:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 966;
				break;
			case 94:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 1139;
				break;
			case 141:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -7;
					gameJR = -1;
				}
				n = 1343;
				break;
			case 154:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = 1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -3;
					gameJR = -1;
				}
				n = 1479;
				break;
			case 156:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = 2;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				n = 1502;
				break;
			case 157:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 1808;
				break;
			case 173:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 1834;
				break;
			case 180:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 1955;
				break;
			case 183:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				n = 1983;
				break;
			case 186:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -2;
				}
				n = 2135;
				break;
			case 189:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -2;
				}
				n = 2135;
				break;
			case 197:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -1;
				}
				n = 2337;
				break;
			case 199:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -1;
				}
				n = 2363;
				break;
			case 206:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -1;
				}
				n = 2456;
				break;
			// In this table the default matches case 1 in full. It gives offsets 2 and -1 for 443
			// and 523, 0 and 0 for 485, -5 and -2 for 524, and an n of 9.
			default:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 2;
					gameJR = -1;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -5;
					gameJR = -2;
				}
				n = 9;
				break;
			}
		else
			switch (gameGX)
			{
			// Third table, used when gameAO is not 3 and gameIB is true. Its entries equal those
			// of the first table case by case, so gameAO 3 and gameIB true give the same results
			// only while a change to one table is repeated in the other.
			case 1:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -6;
				}
				n = 13;
				break;
			case 3:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -6;
				}
				n = 45;
				break;
			case 5:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 73;
				break;
			case 7:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 101;
				break;
			case 10:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 137;
				break;
			case 18:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 365;
				break;
			case 20:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 391;
				break;
			case 22:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 417;
				break;
			case 29:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -11;
					gameJR = -6;
				}
				n = 472;
				break;
			case 32:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -11;
					gameJR = -6;
				}
				n = 506;
				break;
			case 34:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 531;
				break;
			case 36:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 559;
				break;
			case 38:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 798;
				break;
			case 42:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 970;
				break;
			case 94:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -12;
					gameJR = -7;
				}
				n = 1142;
				break;
			case 141:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -9;
					gameJR = -7;
				}
				n = 1348;
				break;
			case 154:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -8;
					gameJR = 0;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -15;
					gameJR = -3;
				}
				n = 1487;
				break;
			case 156:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 1;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -4;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -7;
				}
				n = 1507;
				break;
			case 157:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1812;
				break;
			case 173:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1838;
				break;
			case 180:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1959;
				break;
			case 183:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 4;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -8;
					gameJR = -7;
				}
				n = 1987;
				break;
			case 186:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -14;
					gameJR = -5;
				}
				n = 2117;
				break;
			case 189:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -3;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -6;
					gameJR = -2;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -14;
					gameJR = -5;
				}
				n = 2144;
				break;
			case 197:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2342;
				break;
			case 199:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2373;
				break;
			case 206:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = -1;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = -5;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -10;
					gameJR = -6;
				}
				n = 2459;
				break;
			default:
				if (gameDD[4].gameAA.gameAA == 443)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 523)
				{
					gameJQ = 3;
					gameJR = -3;
				}
				else if (gameDD[4].gameAA.gameAA == 485)
				{
					gameJQ = 0;
					gameJR = -4;
				}
				else if (gameDD[4].gameAA.gameAA == 524)
				{
					gameJQ = -7;
					gameJR = -6;
				}
				n = 13;
				break;
			}
		
		// Only n is returned; the two offsets stay in gameJQ and gameJR for the caller to read.
		return n;
	}
	
	

	
}
