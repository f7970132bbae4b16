package unnamed;

public class Mob extends nameCW
{
	public Mob linkedMobA;
	public Mob linkedMobB;
	public boolean interacting;
	public boolean moving;
	public boolean active;
	public nameFY appearance;
	public int x = 24;
	public int y = 24;
	/**
	 * The candidate scans skip types 5, 14 and 15, so a mob left at this default is never
	 * collected.
	 */
	public int type = 5;
	public int direction = 1;
	public int classId;
	public int attrA;
	public int attrB;
	public int attrC;
	public int attrD;
	public long timestamp;
	public int flags;
	public boolean localPlayer;
	public nameDY definition;
	public nameAD[] overlays = new nameAD[5];
	public byte size;
	public nameAS targetObject;
	public Mob targetMob;
	public nameAS[] targetObjects;
	public Mob[] targetMobs;
	/**
	 * -9999 keeps the tag tests off until a tag of zero or more is set.
	 */
	public int tagA = -9999;
	public int tagB = -9999;
	public boolean dead;
	private long startTime;
	public boolean pathPending;
	public nameDV action;
	public nameFP[] waypoints;

	/**
	 * Builds waypoints from the current target and passes them, with getMoveSpeed(), to
	 * nameGG.gameAA. The local player gathers nearby candidates itself; other mobs use the arrays
	 * they were given.
	 */
	public final void updatePath()
	{
		try {
			if (localPlayer) {
				if (definition.gameAA.gameAD == 2) {
					return;
				}

				if (definition.gameAA.gameAA == 42 && !definition.gameAA()) {
					pathPending = true;
					startTime = System.currentTimeMillis();
					
				}

				if (action == null || (targetObject == null && (targetMob == null || !isTargetable(targetMob)))) {
					return;
				}
				// While nameEQ.gameAB is set, the action goes to nameFA.gameAA and no waypoints
				// are built.
				if (nameEQ.gameAB != null) {
					nameFA.gameAA(action);
					return;
				}
				int rangeX = definition.gameAB();
				int rangeY = definition.gameAC();

				nameAX list = new nameAX();
				nameAX list1 = new nameAX();

				if (targetMob != null) {
					list1.addElement(targetMob);

					// The cap counts both lists, including the target already added. Mobs found
					// here can use up the room before the object scan below runs.
					for (int i = 0; i < nameBB.gameBF.size() && list.size() + list1.size() < definition.gameAD(); i++) {
						Mob m;
						if ((m = (Mob)nameBB.gameBF.elementAt(i)).type != 14 && m.type != 5 && m.type != 15
								&& !m.dead && !m.equals(targetMob) && isTargetable(m) && targetMob.x - rangeX <= m.x
								&& m.x <= targetMob.x + rangeX && targetMob.y - rangeY <= m.y && m.y <= targetMob.y + rangeY) {
							// Only candidates on the facing side are kept. A direction other than
							// -1 or 1 admits none.
							if ((direction == -1 && m.x <= x) || (direction == 1 && m.x >= x))
								list1.addElement(m);
						}

					}
					for (int i = 0; i < nameBB.gameBH.size() && list.size() + list1.size() < definition.gameAD(); i++) {
						nameAS o;
						if ((o = (nameAS)nameBB.gameBH.elementAt(i)).gameAG != 1 && o.gameAG != 0
								&& targetMob.x - rangeX <= o.gameAD && o.gameAD <= targetMob.x + rangeX
								&& targetMob.y - rangeY <= o.gameAE && o.gameAE <= targetMob.y + rangeY) {
							if ((direction == -1 && o.gameAD <= x) || (direction == 1 && o.gameAD >= x))
								list.addElement(o);
						}
					}
				}
				else if ((targetObject != null) && (targetObject.gameAG != 1) && (targetObject.gameAG != 0)) {
					list.addElement(targetObject);

					for (int i = 0; i < nameBB.gameBH.size() && list.size() + list1.size() < definition.gameAD(); i++) {
						nameAS o;
						if ((o = (nameAS)nameBB.gameBH.elementAt(i)).gameAG != 1 && o.gameAG != 0
								&& !o.equals(targetObject) && targetObject.gameAD - 100 <= o.gameAD
								&& o.gameAD <= targetObject.gameAD + 100 && targetObject.gameAE - 50 <= o.gameAE
								&& o.gameAE <= targetObject.gameAE + 50) {
							list.addElement(o);
						}
					}

					for (int i = 0; i < nameBB.gameBF.size() && list.size() + list1.size() < definition.gameAD(); i++) {
						Mob m;
						if ((m = (Mob)nameBB.gameBF.elementAt(i)).type != 14 && m.type != 5 && m.type != 15
								&& !m.dead
								&& ((size == 4 && m.size == 5) || (size == 5 && m.size == 4)
								|| (m.size == 3) || (size == 3)
								|| (m.size == 1 && size == 1)
								|| (tagA >= 0 && tagA == m.classId) || (tagB >= 0 && tagB == m.classId))
								&& targetObject.gameAD - rangeX <= m.x && m.x <= targetObject.gameAD + rangeX
								&& targetObject.gameAE - rangeY <= m.y && m.y <= targetObject.gameAE + rangeY) {
							if ((direction == -1 && m.x <= x) || (direction == 1 && m.x >= x))
								list1.addElement(m);
						}
					}
				}

				waypoints = new nameFP[list.size() + list1.size()];

				for (int i = 0; i < list.size(); i++) {
					waypoints[i] = new nameFP();
					// action.gameAA counts from 1. It must be at least 1 and no larger than the
					// length of nameBB.gameAV.
					waypoints[i].gameAD = nameBB.gameAV[(action.gameAA - 1)];
					waypoints[i].gameAB = ((nameAS)list.elementAt(i));
				}

				for (int i = 0; i < list1.size(); i++) {
					// Objects fill the front of the array and mobs follow. With a mob target, the
					// first waypoint is that mob only when no object qualified.
					waypoints[(i + list.size())] = new nameFP();
					waypoints[(i + list.size())].gameAD = nameBB.gameAV[(action.gameAA - 1)];
					waypoints[(i + list.size())].gameAC = ((Mob)list1.elementAt(i));
				}

				if (waypoints.length > 1) {
					nameFW target = new nameFW();
					if (waypoints[0].gameAB != null) {
						target = new nameFW(waypoints[0].gameAB.gameAD, waypoints[0].gameAB.gameAE);
					} else if (waypoints[0].gameAC != null) {
						target = new nameFW(waypoints[0].gameAC.x, waypoints[0].gameAC.y);
					}

					nameAX list2 = new nameAX();
					for (int i = 1; i < waypoints.length; i++) {
						if (waypoints[i].gameAB != null) {
							list2.addElement(new nameFW(waypoints[i].gameAB.gameAD, waypoints[i].gameAB.gameAE));
						} else if (waypoints[i].gameAC != null) {
							list2.addElement(new nameFW(waypoints[i].gameAC.x, waypoints[i].gameAC.y));
						}

						// Index 0 is the target, so breaking once i passes 5 keeps at most six
						// further points. With ten waypoints, points 1 to 6 are passed on.
						if (i > 5) {
							break;
						}
					}

					nameGG.gameAA(list2, target, getMoveSpeed());
				}
				// An object target wins over a mob: 1 for an object, 2 for a mob, 0 for neither.
				int targetType = 0;
				if (targetObject != null) {
					targetType = 1;
				} else if (targetMob != null) {
					targetType = 2;
				}
				if (localPlayer) {
					nameBY.gameAA().gameAA(list, list1, targetType);
				}
				return;
			}


			if (action == null || (targetObject == null && targetMob == null)) {
				return;
			}

			if (targetObjects != null && targetMobs != null) {
				waypoints = new nameFP[targetObjects.length + targetMobs.length];

				for (int i = 0; i < targetObjects.length; i++) {
					waypoints[i] = new nameFP();
					waypoints[i].gameAD = nameBB.gameAV[(action.gameAA - 1)];
					waypoints[i].gameAB = targetObjects[i];
				}
				for (int i = 0; i < targetMobs.length; i++) {
					waypoints[(i + targetObjects.length)] = new nameFP();
					waypoints[(i + targetObjects.length)].gameAD = nameBB.gameAV[(action.gameAA - 1)];
					waypoints[(i + targetObjects.length)].gameAC = targetMobs[i];
				}

				// The arrays are used once. Later calls without new arrays keep the waypoints
				// built here.
				targetObjects = null;
				targetMobs = null;
			} else if (targetObjects != null) {
				waypoints = new nameFP[targetObjects.length];

				for (int i = 0; i < targetObjects.length; i++) {
					waypoints[i] = new nameFP();
					waypoints[i].gameAD = nameBB.gameAV[(action.gameAA - 1)];
					waypoints[i].gameAB = targetObjects[i];
				}

				targetObjects = null;
			} else if (targetMobs != null) {
				waypoints = new nameFP[targetMobs.length];

				for (int i = 0; i < targetMobs.length; i++) {
					waypoints[i] = new nameFP();
					waypoints[i].gameAD = nameBB.gameAV[(action.gameAA - 1)];
					waypoints[i].gameAC = targetMobs[i];
				}

				targetMobs = null;
			}

			if ((waypoints.length > 1) && 
					(waypoints[0] != null)) {
				nameFW target = new nameFW();
				if (waypoints[0].gameAB != null) {
					target = new nameFW(waypoints[0].gameAB.gameAD, waypoints[0].gameAB.gameAE);
				} else if (waypoints[0].gameAC != null) {
					target = new nameFW(waypoints[0].gameAC.x, waypoints[0].gameAC.y);
				}

				nameAX list = new nameAX();
				for (int i = 1; i < waypoints.length; i++) {
					if (waypoints[i].gameAB != null) {
						list.addElement(new nameFW(waypoints[i].gameAB.gameAD, waypoints[i].gameAB.gameAE));
					} else if (waypoints[i].gameAC != null) {
						list.addElement(new nameFW(waypoints[i].gameAC.x, waypoints[i].gameAC.y));
					}

					if (i > 5) {
						break;
					}
				}

				nameGG.gameAA(list, target, getMoveSpeed());
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so callers never see a failure from this
			// method.
			e.printStackTrace();
		}
	}
	
	public final boolean isSkilling() {
		// Every link is null-tested, so a mob without an overlay in slot 4 returns false.
		if ((overlays != null) && (overlays[4] != null) && 
				(overlays[4].gameAA != null) && 
				((overlays[4].gameAA.gameAA == 443) || (overlays[4].gameAA.gameAA == 523))) {
			return true;
		}
		return false;
	}
	
	public final boolean isFighting() {
		if ((overlays != null) && (overlays[4] != null)
				&& (overlays[4].gameAA != null)
				&& ((overlays[4].gameAA.gameAA == 485) || (overlays[4].gameAA.gameAA == 524))) {
			return true;
		}
		return false;
	}
	
	// Visible area, with a 30 unit margin below it
	public final boolean isInArea() {
		if ((x >= nameBB.gameAI) && (x <= nameBB.gameAI + nameBB.gameAB) && (y >= nameBB.gameAJ)
				&& (y <= nameBB.gameAJ + nameBB.gameAC + 30)) {
			return true;
		}
		return false;
	}
}
