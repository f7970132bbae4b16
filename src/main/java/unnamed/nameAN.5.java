package unnamed;

public class nameAN extends nameCW {
	
	public nameAN gameAA;
	public nameAN gameAB;
	public boolean gameAC;
	public boolean gameAD;
	public boolean gameAE;
	public long gameAF;
	public nameFY gameAG;
	public long gameAH;
	public long gameAI;
	public int gameAJ = 24;
	public int gameAK = 24;
	public int gameAL;
	public int gameAM;
	public int gameAN;
	public int gameAO = 5;
	public int gameAP = 1;
	public int gameAQ;
	public int gameAR;
	public int gameAT;
	public int gameAU;
	public int gameAV;
	public int gameBA;
	public int gameBC;
	public int gameBO;
	public int gameBP;
	public int gameBQ;
	public int gameBR;
	public String gameCD;
	public String gameCE = "";
	public byte gameCF;
	public int gameCI = 32;
	private int gameHW = 16;
	public boolean gameCK;
	public int gameCL;
	public boolean gameCM = false;
	public boolean gameCN = false;
	public nameDO gameCT;
	private nameAX gameIC = new nameAX();
	private boolean gameID = true;
	public nameAD[] gameDC;
	public nameAD[] gameDD = new nameAD[5];
	public byte gameDL;
	public nameAS gameDP;
	public nameAS gameDQ;
	public nameDI gameDR;
	public nameAN gameDS;
	public nameAE gameDT;
	public short[] gameDX;
	public int gameDY = -9999;
	public int gameEA = -9999;
	public byte gameEB;
	public boolean gameEF;
	private int gameIK = 0;
	private boolean gameIL;
	public short gameHA = -1;
	private int gameIW = -1;
	public int gameHC = -1;
	private nameFO gameIX;
	public nameFO gameHD;
	private int gameIY;
	private int gameJA;
	private int gameJB;
	private int gameJC;
	private int gameJD;
	private int gameJE;
	private int gameJF;
	private int gameJG;
	private int gameJH;
	private int gameJI;
	private nameFO gameJJ = null;
	private nameFO gameJK = null;
	private nameFO gameJL = null;
	public nameDD gameHE = null;
	public nameDV gameHF;
	public nameFP[] gameHG;
	private byte gameJN;
	
	public void gameAA(nameEY graphics) {
		if (!gameAT()) {
			if (gameHF != null) {
				// Moving the index to the end means a later paint will not resume the part
				// sequence.
				gameIY = gameBO().length;
				gameHF = null;
				gameHG = null;
				
				gameIX = null;
				gameHD = null;
				
				gameIW = -1;
				gameHC = -1;
			}
		} else {
			gameAE(graphics, gameAJ, gameAK);
			
			// Body and effects are skipped when gameAO is 15 or gameDX[0] is positive.
			if (gameAO != 15 && (gameDX == null || gameDX[0] <= 0)) {
				gameAC(graphics);
				
				if (gameHF != null && gameIY < gameBO().length) {
					try {
						final nameEA[] parts = gameBO();
						
						gameCL = parts[gameIY].gameAA;
						
						// each part may start up to three effect animations
						if (parts[gameIY].gameAB != 0) {
							// Table indices are stored plus one, so 0 means no effect for that
							// slot.
							gameJJ = nameBB.gameAV[parts[gameIY].gameAB - 1];
							// Zero offsets are reloaded from the current part in the draw step
							// below. An offset that really is 0 cannot be told from unset, so it
							// is re-read from each later part while the effect runs.
							gameJG = 0;gameJD = 0;gameJA = 0;
						}
						
						if (parts[gameIY].gameAE != 0) {
							gameJK = nameBB.gameAV[parts[gameIY].gameAE - 1];
							gameJH = 0;gameJE = 0;gameJB = 0;
						}
						
						if (parts[gameIY].gameAH != 0) {
							gameJL = nameBB.gameAV[parts[gameIY].gameAH - 1];
							gameJI = 0;gameJF = 0;gameJC = 0;
						}
						
						if (parts != null && parts[gameIY] != null && parts[gameIY].gameAK != 0) {
							// Any earlier effect object held in gameHE is replaced, not stacked.
							gameHE = new nameDD(this, nameBB.gameAT[parts[gameIY].gameAK - 1]);
							gameHE.gameAA = 10;
							
							gameHE.gameAB = gameAJ + parts[gameIY].gameAL;
							gameHE.gameAC = gameAK + parts[gameIY].gameAM;
						}
						
						gameAD(graphics);
						
						// With gameAP other than 1, the x offsets are subtracted and transform 2
						// is passed instead of 0; the y math is the same.
						if (gameAP == 1) {
							if (gameJJ != null) {
								if (gameJD == 0) {
									gameJD = parts[gameIY].gameAC;
								}
								
								if (gameJG == 0) {
									gameJG = parts[gameIY].gameAD;
								}
								
								nameCF.gameAA(graphics, gameJJ.gameAB[gameJA].gameAC, gameAJ + gameJD + gameJJ.gameAB[gameJA].gameAA, gameAK + gameJG + gameJJ.gameAB[gameJA].gameAB, 0, 3);
								++gameJA;
								if (gameJA >= gameJJ.gameAB.length) {
									gameJJ = null;
									gameJG = 0;gameJD = 0;gameJA = 0;
								}
							}
							
							if (gameJK != null) {
								if (gameJE == 0) {
									gameJE = parts[gameIY].gameAF;
								}
								
								if (gameJH == 0) {
									gameJH = parts[gameIY].gameAG;
								}
								
								nameCF.gameAA(graphics, gameJK.gameAB[gameJB].gameAC, gameAJ + gameJE + gameJK.gameAB[gameJB].gameAA, gameAK + gameJH + gameJK.gameAB[gameJB].gameAB, 0, 3);
								++gameJB;
								if (gameJB >= gameJK.gameAB.length) {
									gameJK = null;
									gameJH = 0;gameJE = 0;gameJB = 0;
								}
							}
							
							if (gameJL != null) {
								if (gameJF == 0) {
									gameJF = parts[gameIY].gameAI;
								}
								
								if (gameJI == 0) {
									gameJI = parts[gameIY].gameAJ;
								}
								
								nameCF.gameAA(graphics, gameJL.gameAB[gameJC].gameAC, gameAJ + gameJF + gameJL.gameAB[gameJC].gameAA, gameAK + gameJI + gameJL.gameAB[gameJC].gameAB, 0, 3);
								++gameJC;
								
								if (gameJL.gameAB != null && gameJC >= gameJL.gameAB.length) {
									gameJL = null;
									gameJI = 0;gameJF = 0;gameJC = 0;
								}
							}
						} else {
							if (gameJJ != null) {
								if (gameJD == 0) {
									gameJD = parts[gameIY].gameAC;
								}
								
								if (gameJG == 0) {
									gameJG = parts[gameIY].gameAD;
								}
								
								nameCF.gameAA(graphics, gameJJ.gameAB[gameJA].gameAC, gameAJ - gameJD - gameJJ.gameAB[gameJA].gameAA, gameAK + gameJG + gameJJ.gameAB[gameJA].gameAB, 2, 3);
								++gameJA;
								if (gameJA >= gameJJ.gameAB.length) {
									gameJJ = null;
									gameJA = 0;gameJD = 0;gameJG = 0;
								}
							}
							
							if (gameJK != null) {
								if (gameJE == 0) {
									gameJE = parts[gameIY].gameAF;
								}
								
								if (gameJH == 0) {
									gameJH = parts[gameIY].gameAG;
								}
								
								nameCF.gameAA(graphics, gameJK.gameAB[gameJB].gameAC, gameAJ - gameJE - gameJK.gameAB[gameJB].gameAA, gameAK + gameJH + gameJK.gameAB[gameJB].gameAB, 2, 3);
								++gameJB;
								if (gameJB >= gameJK.gameAB.length) {
									gameJK = null;
									gameJB = 0;gameJE = 0;gameJH = 0;
								}
							}
							
							if (gameJL != null) {
								if (gameJF == 0) {
									gameJF = parts[gameIY].gameAI;
								}
								
								if (gameJI == 0) {
									gameJI = parts[gameIY].gameAJ;
								}
								
								nameCF.gameAA(graphics, gameJL.gameAB[gameJC].gameAC, gameAJ - gameJF - gameJL.gameAB[gameJC].gameAA, gameAK + gameJI + gameJL.gameAB[gameJC].gameAB, 2, 3);
								++gameJC;
								if (gameJL.gameAB != null && gameJC >= gameJL.gameAB.length) {
									gameJL = null;
									gameJC = 0;gameJF = 0;gameJI = 0;
								}
							}
						}
						
						// One part is consumed per paint call. If an exception is thrown above,
						// this increment is skipped and the same part is tried again next frame.
						++gameIY;
					} catch (final Exception e) {
						System.out.println("loi paint charskill");
					}
				} else {
					gameAD(graphics);
				}
				
				if (gameHE != null) {
					gameHE.gameAA(graphics);
				}
				
				if (gameHG != null) {
					try {
						for (int i = 0; i < gameHG.length; ++i) {
							if (gameHG[i] != null) {
								if (gameHG[i].gameAB != null) {
									if (!gameHG[i].gameAE) {
										gameHG[i].gameAB.gameAB();
										gameHG[i].gameAB.gameBC = this;
										if (gameCK) {
											gameAG();
											gameAG();
											nameCR.gameAA(11);
										}
										
										if (gameHG[i].gameAB.gameAR != 98 && gameHG[i].gameAB.gameAR != 99) {
											nameBB.gameAA(gameHG[i].gameAB.gameAD, gameHG[i].gameAB.gameAE - (gameHG[i].gameAB.gameAK >> 1), gameAP);
										}
										
										gameHG[i].gameAE = true;
									}
									nameCF.gameAA(graphics, gameHG[i].gameAA(), gameHG[i].gameAB.gameAD, gameHG[i].gameAB.gameAE, 0, 33);
								} else if (gameHG[i].gameAC != null) {
									if (!gameHG[i].gameAE) {
										if (gameHG[i].gameAC.gameAQ >= 0) {
											final nameAN target;
											(target = gameHG[i].gameAC).gameJN = 4;
											target.gameAN(49);
										}
										nameBB.gameAA(gameHG[i].gameAC.gameAJ, gameHG[i].gameAC.gameAK - (gameHG[i].gameAC.gameCI >> 1), gameAP);
										gameHG[i].gameAE = true;
									}
									nameCF.gameAA(graphics, gameHG[i].gameAA(), gameHG[i].gameAC.gameAJ, gameHG[i].gameAC.gameAK, 0, 33);
								}
								
								// Each entry advances one frame per paint and is dropped after its
								// last frame. gameAE makes the setup above run only on the first
								// frame.
								if (++gameHG[i].gameAA >= gameHG[i].gameAD.gameAB.length) {
									gameHG[i] = null;
								}
							}
						}
					} catch (final Exception ex3) {}
				}
				
				if (gameIW >= 0 && gameIX != null) {
					nameCF.gameAA(graphics, gameIX.gameAB[gameIW].gameAC, gameAJ + gameIX.gameAB[gameIW].gameAA, gameAK + gameIX.gameAB[gameIW].gameAB, 0, 3);
					// The frame advances only on even ticks, so each frame shows for two ticks. -1
					// marks the animation as idle.
					if (main.nameAA.gameAU % 2 == 0) {
						++gameIW;
						if (gameIW >= gameIX.gameAB.length) {
							gameIW = -1;
							gameIX = null;
						}
					}
				}
				
				if (gameHC >= 0 && gameHD != null) {
					nameCF.gameAA(graphics, gameHD.gameAB[gameHC].gameAC, gameAJ + gameHD.gameAB[gameHC].gameAA, gameAK + gameHD.gameAB[gameHC].gameAB, 0, 3);
					if (main.nameAA.gameAU % 2 == 0) {
						++gameHC;
						if (gameHC >= gameHD.gameAB.length) {
							gameHC = -1;
							gameHD = null;
						}
					}
				}
				
				if (gameIL) {
					// gameIK picks one image below 8; from 8 up, two images alternate by tick
					// parity.
					if (gameIK < 2) {
						nameCF.gameAA(graphics, 1366, gameAJ, gameAK - gameHW, 0, 3);
					} else if (gameIK < 4) {
						nameCF.gameAA(graphics, 1367, gameAJ, gameAK - gameHW, 0, 3);
					} else if (gameIK < 8) {
						nameCF.gameAA(graphics, 1368, gameAJ, gameAK - gameHW, 0, 3);
					} else if (main.nameAA.gameAU % 2 == 0) {
						nameCF.gameAA(graphics, 1369, gameAJ, gameAK - gameHW, 0, 3);
					} else {
						nameCF.gameAA(graphics, 1370, gameAJ, gameAK - gameHW, 0, 3);
					}
				}
				
				try {
					if (gameDQ != null) {
						gameDQ.gameAA(graphics);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Entries in gameIC are not drawn when gameAO is 1 or 6.
				if (gameAO != 1 && gameAO != 6) {
					for (int i = 0; i < gameIC.size(); ++i) {
						((nameCX) gameIC.elementAt(i)).gameAA(graphics);
					}
				}
				
				gameAD(graphics, gameAJ, gameAK);
			}
		}
	}
	
	public final void gameAA(final nameEY graphics, final int x, final int y) {
		// Fill width is gameBA scaled to the 26-pixel bar with integer division, e.g. gameBA 50
		// and gameBC 200 give 1300 / 200 = 6.
		int i = (gameBA * 26) / gameBC;
		
		// For gameAO other than 5 or 14 the fill is never under 2 pixels, even when gameBA is 0;
		// for 5 and 14 it is always empty.
		if (gameAO != 5 && gameAO != 14) {
			if (i < 2) {
				i = 2;
			}
		} else if (gameAO == 5 || gameAO == 14) {
			i = 0;
		}
		
		// A ratio over one, such as gameBA 120 and gameBC 100 giving 31, is drawn empty rather
		// than full.
		if (i > 26) {
			i = 0;
		}
		
		// Background first, then the fill, then the outline last so it stays on top of both.
		graphics.gameAA(16777215);
		graphics.gameAC(x, y, 26, 4);
		graphics.gameAA(gameAV());
		graphics.gameAC(x, y, i, 4);
		graphics.gameAA(0);
		graphics.gameAB(x, y, 26, 4);
	}
	
	private int[] gameBP() {
		int[] icons = null;
		// When gameCM is set, gameDD[4] must be non-null, or this throws.
		if (gameCM && gameDD[4].gameAA.gameAA == 485 && gameDD[4].gameAH >= 3) {
			icons = new int[] {2094, 2095, 2096};
		}
		return icons;
	}
	
	private int[] gameBQ() {
		int[] icons = null;
		if (gameCM) {
			icons = new int[] { 2082, 2083, 2084, 2089 };
		}
		return icons;
	}
	
	private int[] gameBR() {
		int[] icons = null;
		if (gameCN) {
			icons = new int[] { 2085, 2086, 2087, 2088 };
		}
		return icons;
	}
	
	/**
	 * When gameCK is set the id comes from slot 12 of gameDC; otherwise it comes from gameHA. -1
	 * means none, and any id other than 420–422 also yields null.
	 */
	public final int[] gameAU() {
		int[] icons = null;
		short wepId = -1;
		if (gameCK) {
			if (gameDC[12] != null) {
				wepId = gameDC[12].gameAA.gameAA;
			}
		} else {
			wepId = gameHA;
		}
		
		if (wepId == -1) {
			return null;
		}
		
		if (wepId == 420) {
			if (!gameCN && !gameCM) {
				// The fourth entry repeats the second.
				icons = new int[] { 1635, 1636, 1637, 1636 };
			} else {
				icons = new int[] { 2029, 2030, 2031, 2030 };
			}
		} else if (wepId == 421) {
			if (!gameCN && !gameCM) {
				icons = new int[] { 1652, 1653, 1654, 1653 };
			} else {
				icons = new int[] { 2035, 2036, 2037, 2036 };
			}
		} else if (wepId == 422) {
			if (!gameCN && !gameCM) {
				icons = new int[] { 1655, 1656, 1657, 1656 };
			} else {
				icons = new int[] { 2032, 2033, 2034, 2033 };
			}
		}
		
		return icons;
	}
	
	/**
	 * gameCT.gameAA values are paired 1/2, 3/4 and 5/6; any other value keeps the default color.
	 */
	public final int gameAV() {
		int c = 9145227;
		if (gameCT.gameAA == 1 || gameCT.gameAA == 2) {
			c = 16711680;
		} else if (gameCT.gameAA == 3 || gameCT.gameAA == 4) {
			c = 33023;
		} else if (gameCT.gameAA == 5 || gameCT.gameAA == 6) {
			c = 7443811;
		}
		return c;
	}
	
	public final void gameAB(nameEY gfx) {
		if (gameAT()) {
			// The name is lifted 5 more pixels when this is gameAG().gameDS.
			if (gameAG().gameDS == null || !gameAG().gameDS.equals(this)) {
				nameEX.gameAL.gameAA(gfx, gameCD, gameAJ, gameAK - gameCI - nameEX.gameAP.gameAA - 5, 2, nameEX.gameAM);
			} else if (gameAG().gameDS != null && gameAG().gameDS.equals(this)) {
				nameEX.gameAL.gameAA(gfx, gameCD, gameAJ, gameAK - gameCI - nameEX.gameAP.gameAA - 10, 2, nameEX.gameAM);
			}
		}
	}
	
	public final void gameAC(final nameEY gfx) {
		// y is the distance above gameAK. Each line drawn adds its own height, so labels stack
		// upward. The start is raised 15 when gameCN or gameCM is set.
		int y = gameCI + 5 + ((gameCN || gameCM) ? 15 : 0);
		boolean canDraw = false;
		if (!gameEF || gameCK) {
			if (gameCK) {
				if (nameBB.gameAM().gameFX == 1) {
					if (!nameBB.gameAM().gameFY) {
						y += nameEX.gameAI.gameAA;
						nameEX.gameAL.gameAA(gfx, nameFW.gameBP, gameAJ, gameAK - y, 2, nameEX.gameAM);
					} else {
						y += nameEX.gameAI.gameAA;
						nameEX.gameAL.gameAA(gfx, nameFW.gameBQ, gameAJ, gameAK - y, 2, nameEX.gameAM);
					}
					++y;
				} else if (gameDR == null && gameDS == null && gameDP == null && gameDT == null) {
					canDraw = true;
					y += nameEX.gameAI.gameAA;
					if (!gameAC) {
						nameEX.gameAJ.gameAA(gfx, gameCD, gameAJ, gameAK - y, 2, nameEX.gameAM);
					} else {
						nameEX.gameAK.gameAA(gfx, gameCD, gameAJ, gameAK - y, 2, nameEX.gameAM);
					}
					++y;
				}
			} else {
				if (gameAG().gameDS != null && gameAG().gameDS.equals(this)) {
					canDraw = true;
					y += 5;
					// Shifting x by 13, half the 26-pixel bar width, centers the bar on gameAJ.
					gameAA(gfx, gameAJ - 13, gameAK - y);
					y += nameEX.gameAI.gameAA;
					if (!gameAC) {
						nameEX.gameAJ.gameAA(gfx, gameCD, gameAJ, gameAK - y, 2, nameEX.gameAM);
					} else {
						nameEX.gameAK.gameAA(gfx, gameCD, gameAJ, gameAK - y, 2, nameEX.gameAM);
					}
					++y;
				} else if (gameID) {
					canDraw = true;
					y += nameEX.gameAI.gameAA;
					if (!gameAC) {
						nameEX.gameAJ.gameAA(gfx, gameCD, gameAJ, gameAK - y, 2, nameEX.gameAM);
					} else {
						nameEX.gameAK.gameAA(gfx, gameCD, gameAJ, gameAK - y, 2, nameEX.gameAM);
					}
					++y;
				}
			}
			
			// Shown when gameAQ equals the negation of gameAG().gameAQ.
			if (gameAQ == -gameAG().gameAQ) {
				y += nameEX.gameAI.gameAA;
				nameEX.gameAL.gameAA(gfx, String.valueOf(nameFW.gameBR) + " " + gameAG().gameCD + " " + nameFW.gameEG, gameAJ, gameAK - y, 2, nameEX.gameAM);
				++y;
			}
			
			// gameCE is drawn only when a name line was drawn in this call.
			if (!gameCE.equals("") && canDraw) {
				y += nameEX.gameAI.gameAA - 1;
				int x = 0;
				if (gameCF > 0) {
					x = 5;
				}
				nameEX.gameAK.gameAA(gfx, gameCE, gameAJ + x, gameAK - y, 2, nameEX.gameAO);
				if (gameCF == 3) {
					// The icon sits left of the centered text. With text width 40 and gameCF above
					// 0 (x = 5), it lands 20 + 2 = 22 left of gameAJ.
					nameCF.gameAA(gfx, 1215, gameAJ - (nameEX.gameAK.gameAA(gameCE) / 2 + (7 - x)), gameAK - y + 1, 0, 17);
				} else if (gameCF == 4) {
					nameCF.gameAA(gfx, 1216, gameAJ - (nameEX.gameAK.gameAA(gameCE) / 2 + (7 - x)), gameAK - y + 1, 0, 17);
				} else if (gameCF == 2) {
					nameCF.gameAA(gfx, 1217, gameAJ - (nameEX.gameAK.gameAA(gameCE) / 2 + (7 - x)), gameAK - y + 1, 0, 17);
				}
				++y;
			}
			
			// The bounds are exclusive, so gameEB of exactly 30 or 60, or 90 and above, falls
			// through to the gameAQ checks.
			if (gameEB > 0 && gameEB < 30) {
				y += nameCF.gameAA[1117][4];
				nameCF.gameAA(gfx, 1117, gameAJ, gameAK - y, 0, 17);
			} else if (gameEB > 30 && gameEB < 60) {
				y += nameCF.gameAA[1117][4];
				nameCF.gameAA(gfx, 1126, gameAJ, gameAK - y, 0, 17);
			} else if (gameEB > 60 && gameEB < 90) {
				y += nameCF.gameAA[1117][4];
				nameCF.gameAA(gfx, 1118, gameAJ, gameAK - y, 0, 17);
			} else if (gameAQ >= 0) {
				if (gameEA >= 0) {
					y += nameCF.gameAA[1122][4];
					nameCF.gameAA(gfx, 1122, gameAJ, gameAK - y, 0, 17);
				} else if (gameDL == 3) {
					y += nameCF.gameAA[1121][4];
					nameCF.gameAA(gfx, 1121, gameAJ, gameAK - y, 0, 17);
				} else if (gameDL == 2) {
					y += nameCF.gameAA[1124][4];
					nameCF.gameAA(gfx, 1124, gameAJ, gameAK - y, 0, 17);
				} else if (gameDL == 1) {
					y += nameCF.gameAA[1123][4];
					nameCF.gameAA(gfx, 1123, gameAJ, gameAK - y, 0, 17);
				} else if (gameDL == 4) {
					y += nameCF.gameAA[1240][4];
					nameCF.gameAA(gfx, 1240, gameAJ, gameAK - y, 0, 17);
				} else if (gameDL == 5) {
					y += nameCF.gameAA[1241][4];
					nameCF.gameAA(gfx, 1241, gameAJ, gameAK - y, 0, 17);
				} else if (gameDY > 0) {
					y += nameCF.gameAA[1116][4];
					nameCF.gameAA(gfx, 1116, gameAJ, gameAK - y, 0, 17);
				}
			}
		}
	}
		
}
