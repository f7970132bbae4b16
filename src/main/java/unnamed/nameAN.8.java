package unnamed;

/**
 * Holds a five-slot gameDD array and, through gameBU(), maps gameGV to an id plus a pair of
 * offsets in gameJO and gameJP. The offsets come from one of three tables and are then shifted by
 * the id in gameDD[4].
 */
public class nameAN extends nameCW
{

  /**
   * Starts at 5, so gameBU() picks its table from gameIB until this is set to 3.
   */
  public int gameAO = 5;
  /**
   * Any value not listed as a case, including negatives, takes the default branch, which returns
   * 33.
   */
  public short gameGV;
  /**
   * The field and the method gameBU() share a name. Java keeps fields and methods apart, so gameBU
   * and gameBU() refer to different things.
   */
  public int gameBU;
  /**
   * All five slots start null. gameBU() reads slot 4 and its gameAA on every path, so slot 4 must
   * be filled before the call or it throws NullPointerException.
   */
  public nameAD[] gameDD = new nameAD[5];

  // Returns the id for gameGV and sets the gameJO/gameJP offsets, adjusted by the id held in gameDD[4]
  private int gameBU()
  {
    // Both offsets are cleared first. Each case then assigns its own base pair before the
    // adjustment, so nothing from an earlier call carries over.
    gameJP = 0;
    gameJO = 0;
    // There are three tables. gameAO == 3 selects this first one. Otherwise gameIB false selects
    // the second, and gameIB true falls through to the third. Every case in the first two returns,
    // so control reaches the third only on that last path.
    if(gameAO == 3)
    {
      switch(gameGV)
      {
        // The default and case 2 both return 33, but in this table their base offsets differ: 2,-5
        // here against 0,-3 for case 2.
        default:
        {
          gameJO = 2;
          gameJP = -5;
          // This is the adjustment rule for the first and third tables. If gameDD[4].gameAA.gameAA
          // is 443 or 523, the base pair stands. If it is 485, gameJO drops by 2 and gameJP rises
          // by 1. If it is 524, gameJO drops by 7 and gameJP drops by 1. Any other id also leaves
          // the base. The unbraced else binds to the 485 test, not to the outer one. Example: the
          // base 2,-5 becomes 0,-4 with 485 and -5,-6 with 524.
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          // Any gameGV not listed as a case gets this id.
          return 33;
        }

        // In this table case 2 uses 0,-3. The third table gives case 2 the default's 2,-5 instead,
        // and that is the only entry where the two tables differ.
        case 2: // '\002'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 33;
        }

        // For a given gameGV, the returned id is the same in all three tables. Only the offsets
        // change between tables.
        case 11: // '\013'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 147;
        }

        case 23: // '\027'
        {
          gameJO = 1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 427;
        }

        case 24: // '\030'
        {
          gameJO = 1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 430;
        }

        case 25: // '\031'
        {
          gameJO = 3;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 433;
        }

        case 26: // '\032'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 436;
        }

        case 27: // '\033'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 439;
        }

        case 28: // '\034'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 442;
        }

        case 112: // 'p'
        {
          gameJO = 1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 148;
        }

        case 113: // 'q'
        {
          gameJO = -1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 443;
        }

        case 124: // '|'
        {
          gameJO = 1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1235;
        }

        case 125: // '}'
        {
          gameJO = -1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1237;
        }

        case 126: // '~'
        {
          gameJO = -1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1255;
        }

        case 127:
        {
          gameJO = -1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1257;
        }

        case 137: // '\211'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1309;
        }

        case 138: // '\212'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1311;
        }

        case 139: // '\213'
        {
          gameJO = 2;
          gameJP = -5;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1315;
        }

        case 140: // '\214'
        {
          gameJO = 3;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1313;
        }

        case 146: // '\222'
        {
          gameJO = 1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1416;
        }

        case 147: // '\223'
        {
          gameJO = -2;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1418;
        }

        case 148: // '\224'
        {
          gameJO = 0;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1422;
        }

        case 149: // '\225'
        {
          gameJO = -2;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1424;
        }

        case 150: // '\226'
        {
          gameJO = 0;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1441;
        }

        case 151: // '\227'
        {
          gameJO = -2;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1439;
        }

        case 152: // '\230'
        {
          gameJO = 1;
          gameJP = -4;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1447;
        }

        case 153: // '\231'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1445;
        }

        case 158: // '\236'
        {
          gameJO = -2;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1585;
        }

        case 159: // '\237'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1589;
        }

        case 160: // '\240'
        {
          gameJO = 2;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1587;
        }

        case 161: // '\241'
        {
          gameJO = 3;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1595;
        }

        // This has the lowest gameJO base in this table. With 524 it becomes -5-7 = -12, and
        // gameJP becomes -3-1 = -4. The return is still 1597.
        case 162: // '\242'
        {
          gameJO = -5;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1597;
        }

        case 163: // '\243'
        {
          gameJO = -3;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1604;
        }

        case 179: // '\263'
        {
          gameJO = 3;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 1978;
        }

        case 182: // '\266'
        {
          gameJO = 3;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2006;
        }

        case 185: // '\271'
        {
          gameJO = -4;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2129;
        }

        case 188: // '\274'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2156;
        }

        case 205: // '\315'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2451;
        }

        case 210: // '\322'
        {
          gameJO = 0;
          gameJP = -5;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2519;
        }

        case 211: // '\323'
        {
          gameJO = -1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2521;
        }

        case 212: // '\324'
        {
          gameJO = -2;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2523;
        }

        case 213: // '\325'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2525;
        }

        case 214: // '\326'
        {
          gameJO = 1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
            if(gameDD[4].gameAA.gameAA == 485)
            {
              gameJO -= 2;
              gameJP++;
            } else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 7;
              gameJP--;
            }
          return 2526;
        }
      }
    } else
    if(!gameIB)
      switch(gameGV)
      {
        // Reached only when gameAO is not 3 and gameIB is false. gameIB is false unless something
        // sets it, and gameAO starts at 5, so this is the table used from the initial state.
        default:
        {
          gameJO = -1;
          gameJP = -3;
          // The adjustment in this table is different. 485 raises gameJP by 1 and leaves gameJO
          // alone. 524 lowers gameJO by 5 and gameJP by 1. 443, 523 and any other id keep the
          // base. Example: the base -1,-3 becomes -1,-2 with 485 and -6,-4 with 524.
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 33;
        }

        case 2: // '\002'
        {
          gameJO = -1;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 33;
        }

        // Here case 2 matches the default (-1,-3) and case 11 has its own pair (-2,-1). Both still
        // return the same ids as in the other tables.
        case 11: // '\013'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 147;
        }

        case 23: // '\027'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 427;
        }

        case 24: // '\030'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 430;
        }

        case 25: // '\031'
        {
          gameJO = 1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 433;
        }

        case 26: // '\032'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 436;
        }

        case 27: // '\033'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 439;
        }

        case 28: // '\034'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 442;
        }

        case 112: // 'p'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 148;
        }

        case 113: // 'q'
        {
          gameJO = -3;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 443;
        }

        case 124: // '|'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1235;
        }

        case 125: // '}'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1237;
        }

        case 126: // '~'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1255;
        }

        case 127:
        {
          gameJO = -3;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1257;
        }

        case 137: // '\211'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1309;
        }

        case 138: // '\212'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1311;
        }

        case 139: // '\213'
        {
          gameJO = 0;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1315;
        }

        case 140: // '\214'
        {
          gameJO = 1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1313;
        }

        case 146: // '\222'
        {
          gameJO = -1;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1416;
        }

        case 147: // '\223'
        {
          gameJO = -4;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1418;
        }

        case 148: // '\224'
        {
          gameJO = -2;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1422;
        }

        case 149: // '\225'
        {
          gameJO = -4;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1424;
        }

        case 150: // '\226'
        {
          gameJO = -2;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1441;
        }

        case 151: // '\227'
        {
          gameJO = -4;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1439;
        }

        case 152: // '\230'
        {
          gameJO = -1;
          gameJP = -2;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1447;
        }

        case 153: // '\231'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1445;
        }

        case 158: // '\236'
        {
          gameJO = -4;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1585;
        }

        case 159: // '\237'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1589;
        }

        // This is one of three entries in this table whose base gameJP is 0; the others are 163
        // and 212. With 485, gameJP becomes 1. These are the only paths that leave gameJP above
        // zero.
        case 160: // '\240'
        {
          gameJO = 0;
          gameJP = 0;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1587;
        }

        case 161: // '\241'
        {
          gameJO = 1;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1595;
        }

        // Base -7,-1. With 524 it becomes -12,-2. That is the same gameJO as case 162 reaches in
        // the first table, but the gameJP is one higher.
        case 162: // '\242'
        {
          gameJO = -7;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1597;
        }

        // Base -5,0. With 485 it becomes -5,1, and with 524 it becomes -10,-1.
        case 163: // '\243'
        {
          gameJO = -5;
          gameJP = 0;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1604;
        }

        case 179: // '\263'
        {
          gameJO = 1;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 1978;
        }

        case 182: // '\266'
        {
          gameJO = 1;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2006;
        }

        case 185: // '\271'
        {
          gameJO = -6;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2129;
        }

        case 188: // '\274'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2156;
        }

        case 205: // '\315'
        {
          gameJO = -2;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2451;
        }

        case 210: // '\322'
        {
          gameJO = -2;
          gameJP = -3;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2519;
        }

        case 211: // '\323'
        {
          gameJO = -3;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2521;
        }

        // Base -4,0. With 485 it becomes -4,1, and with 524 it becomes -9,-1.
        case 212: // '\324'
        {
          gameJO = -4;
          gameJP = 0;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2523;
        }

        case 213: // '\325'
        {
          gameJO = 0;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2525;
        }

        case 214: // '\326'
        {
          gameJO = -1;
          gameJP = -1;
          if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          {
            if(gameDD[4].gameAA.gameAA == 485)
              gameJP++;
            else
            if(gameDD[4].gameAA.gameAA == 524)
            {
              gameJO -= 5;
              gameJP--;
            }
          }
          return 2526;
        }
      }
    // Reached only when gameAO is not 3 and gameIB is true. The cases carry the same offsets and
    // the same 485/524 rule as the first table; case 2 is the only entry that differs.
    switch(gameGV)
    {
      // The base 2,-5 becomes 0,-4 with 485 and -5,-6 with 524. The return stays 33.
      default:
      {
        gameJO = 2;
        gameJP = -5;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 33;
      }

      // Unlike the first table's 0,-3, case 2 here takes the default's pair. So for gameGV 2,
      // switching gameAO to or from 3 while gameIB is true moves gameJO by 2 and gameJP by 2.
      case 2: // '\002'
      {
        gameJO = 2;
        gameJP = -5;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 33;
      }

      // From here on, each entry matches its first-table counterpart in both base offsets and
      // returned id.
      case 11: // '\013'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 147;
      }

      case 23: // '\027'
      {
        gameJO = 1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 427;
      }

      case 24: // '\030'
      {
        gameJO = 1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 430;
      }

      case 25: // '\031'
      {
        gameJO = 3;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 433;
      }

      case 26: // '\032'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 436;
      }

      case 27: // '\033'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 439;
      }

      case 28: // '\034'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 442;
      }

      case 112: // 'p'
      {
        gameJO = 1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 148;
      }

      case 113: // 'q'
      {
        gameJO = -1;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 443;
      }

      case 124: // '|'
      {
        gameJO = 1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1235;
      }

      case 125: // '}'
      {
        gameJO = -1;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1237;
      }

      case 126: // '~'
      {
        gameJO = -1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1255;
      }

      case 127:
      {
        gameJO = -1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1257;
      }

      case 137: // '\211'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1309;
      }

      case 138: // '\212'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1311;
      }

      case 139: // '\213'
      {
        gameJO = 2;
        gameJP = -5;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1315;
      }

      case 140: // '\214'
      {
        gameJO = 3;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1313;
      }

      case 146: // '\222'
      {
        gameJO = 1;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1416;
      }

      case 147: // '\223'
      {
        gameJO = -2;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1418;
      }

      case 148: // '\224'
      {
        gameJO = 0;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1422;
      }

      case 149: // '\225'
      {
        gameJO = -2;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1424;
      }

      case 150: // '\226'
      {
        gameJO = 0;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1441;
      }

      case 151: // '\227'
      {
        gameJO = -2;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1439;
      }

      case 152: // '\230'
      {
        gameJO = 1;
        gameJP = -4;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1447;
      }

      case 153: // '\231'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1445;
      }

      case 158: // '\236'
      {
        gameJO = -2;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1585;
      }

      case 159: // '\237'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1589;
      }

      case 160: // '\240'
      {
        gameJO = 2;
        gameJP = -2;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1587;
      }

      case 161: // '\241'
      {
        gameJO = 3;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1595;
      }

      // Same as the first table. The base -5,-3 becomes -7,-2 with 485 and -12,-4 with 524.
      case 162: // '\242'
      {
        gameJO = -5;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1597;
      }

      case 163: // '\243'
      {
        gameJO = -3;
        gameJP = -2;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1604;
      }

      case 179: // '\263'
      {
        gameJO = 3;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 1978;
      }

      case 182: // '\266'
      {
        gameJO = 3;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2006;
      }

      case 185: // '\271'
      {
        gameJO = -4;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2129;
      }

      case 188: // '\274'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2156;
      }

      case 205: // '\315'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2451;
      }

      case 210: // '\322'
      {
        gameJO = 0;
        gameJP = -5;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2519;
      }

      case 211: // '\323'
      {
        gameJO = -1;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2521;
      }

      case 212: // '\324'
      {
        gameJO = -2;
        gameJP = -2;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2523;
      }

      case 213: // '\325'
      {
        gameJO = 0;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2525;
      }

      case 214: // '\326'
      {
        gameJO = 1;
        gameJP = -3;
        if(gameDD[4].gameAA.gameAA != 443 && gameDD[4].gameAA.gameAA != 523)
          if(gameDD[4].gameAA.gameAA == 485)
          {
            gameJO -= 2;
            gameJP++;
          } else
          if(gameDD[4].gameAA.gameAA == 524)
          {
            gameJO -= 7;
            gameJP--;
          }
        return 2526;
      }
    }
  }


  /**
   * This is read only when gameAO is not 3, and it selects between the second and third tables. As
   * a Java boolean field it starts false.
   */
  private boolean gameIB;
  /**
   * gameBU() writes this together with its return value. It holds the horizontal-style offset
   * paired with the id from the most recent call, and stays 0 until the first call.
   */
  private int gameJO = 0;
  /**
   * gameBU() writes this together with gameJO. Across all tables and adjustments it ranges from -6
   * to 1.
   */
  private int gameJP = 0;
}
