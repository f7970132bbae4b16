package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import main.GameMidlet;

/**
 * A frame animation whose frame layout (nameAR) and image (AutoEffectImage) are fetched on demand and
 * cached by the id as a string.
 */
public final class AutoEffect extends EffectElement {
	private short effectId;

	private AutoEffectImage effectData;

	private int x;

	private int y;

	private int frameIndex;

	private int layer;

	private byte count = 0;

	private long expireTime = 0L;

	/**
	 * Only 20 slots, so effectId must be 0 to 19 or update and draw throw.
	 */
	private static nameAR[] effectTable = new nameAR[20];

	private static SyncTable effectCache = new SyncTable();

	private static SyncTable infoCache = new SyncTable();

	private boolean infinite;

	/**
	 * A negative count loops forever. When seconds is positive, the wall-clock expiry decides
	 * removal instead of count, e.g. 5 gives now + 5000 ms.
	 */
	public static void add(short id, int x, int y, byte count, short seconds, int layer) {
		AutoEffect effect = new AutoEffect();
		effect.effectId = id;
		effect.x = x;
		effect.y = y;
		effect.count = count;
		if (effect.count < 0) {
			effect.infinite = true;
		} else {
			effect.infinite = false;
		}
		if (seconds > 0) {
			effect.expireTime = System.currentTimeMillis() + seconds * 1000;
		} else {
			effect.expireTime = -1L;
		}
		effect.layer = layer;
		EffectElement.mapLayer.addElement(effect);
	}

	private nameAR current() {
		return effectTable[effectId];
	}

	public final void paint(ScaledGraphics g) {
		if (effectData == null || effectData.image == null || current().gameAC == null)
			return;
		AutoEffectFrame node = current().gameAB[current().gameAC[frameIndex]];
		for (int i = 0; i < node.offsetX.length; i++) {
			nameAR info = current();
			byte dataIdx = node.pieceIndex[i];
			AutoEffectPiece frame = info.gameAA[dataIdx];
			// Non-positive layers draw mirrored, with the x offsets negated.
			if (layer > 0) {
				g.drawRegion(effectData.image, frame.x, frame.y,
						frame.width, frame.height, 0, x + node.offsetX[i],
						y + node.offsetY[i] - 1, 20);
			} else {
				g.drawRegion(effectData.image, frame.x, frame.y,
						frame.width, frame.height, 2, x - node.offsetX[i],
						y + node.offsetY[i] - 1, 24);
			}
		}
	}

	/**
	 * Layout is requested with type 1, retried every 3 s while mapLayer is null. The image is tried
	 * from local storage, then requested with type 0 and retried every 6 s. Frames advance only
	 * once both exist.
	 */
	public final void update() {
		try {
			effectTable[effectId] = ((nameAR) infoCache.get(String
					.valueOf(effectId)));
			if (effectTable[effectId] == null) {
				effectTable[effectId] = new nameAR();
				infoCache.put(String.valueOf(effectId), effectTable[effectId]);
				current().gameAD = System.currentTimeMillis();
				RequestSender.getInstance().requestEffect((byte) 1, effectId);
			} else if (current().gameAC == null
					&& System.currentTimeMillis() - current().gameAD > 3000L) {
				current().gameAD = System.currentTimeMillis();
				RequestSender.getInstance().requestEffect((byte) 1, effectId);
			}
			if (current().gameAC != null) {
				effectData = ((AutoEffectImage) effectCache.get(String
						.valueOf(effectId)));
				if (effectData == null) {
					effectData = new AutoEffectImage();
					effectCache.put(String.valueOf(effectId), effectData);
					effectData.image = Images
							.createImage(StoredSettings
									.loadBytes(new StringBuffer(
											"effauto ")
											.append(effectId)
											.toString()));
					if (effectData.image == null) {
						effectData.requestTime = System
								.currentTimeMillis();
						RequestSender.getInstance().requestEffect((byte) 0,
								effectId);
					}
				} else if (effectData.image == null
						&& System.currentTimeMillis() - effectData.requestTime > 6000L) {
					effectData.requestTime = System
							.currentTimeMillis();
					RequestSender.getInstance().requestEffect((byte) 0,
							effectId);
				}
			}
			if (effectData == null || effectData.image == null
					|| current().gameAC == null)
				return;
			frameIndex++;
			// At the end of a cycle the expiry time is checked first, then count; infinite effects
			// just restart.
			if (frameIndex >= current().gameAC.length) {
				if (expireTime != -1L) {
					if (expireTime - System.currentTimeMillis() <= 0L) {
						EffectElement.mapLayer
								.removeElement(this);
					} else {
						frameIndex = 0;
					}
				} else if (!infinite) {
					count--;
					if (count <= 0) {
						EffectElement.mapLayer
								.removeElement(this);
					} else {
						frameIndex = 0;
					}
				} else {
					frameIndex = 0;
				}
			}
			// Last-use stamp read by pruneEffects, which drops images idle over 60 s.
			effectData.lastUseTime = System.currentTimeMillis();
		} catch (Exception ex) {
			System.out
					.println(new StringBuffer(
							"Err update effauto:")
							.append(ex.toString()).toString());
		}
	}

	/**
	 * Expects gameAA() to have already placed an entry for this id; an entry that already has a
	 * frame order is kept.
	 */
	public static void loadInfo(short id, byte[] data) {
		nameAR info = ((nameAR) infoCache.get(String.valueOf(id)));
		if (info.gameAC == null) {
			new nameAR();
			info = parse(data);
			infoCache.put(String.valueOf(id), info);
		}
	}

	/**
	 * Layout is a byte piece count, each piece one skipped byte and four unsigned bytes. Then a
	 * short node count, each node a byte length and that many (short x, short y, byte piece)
	 * entries. Last comes a short frame count of short node indices. Any read error returns null.
	 */
	private static nameAR parse(byte[] data) {
		try {
			nameAR info = new nameAR();
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);

			info.gameAA = new AutoEffectPiece[dis.readByte()];
			for (int i = 0; i < info.gameAA.length; i++) {
				info.gameAA[i] = new AutoEffectPiece();
				dis.readByte();
				info.gameAA[i].x = dis
						.readUnsignedByte();
				info.gameAA[i].y = dis
						.readUnsignedByte();
				info.gameAA[i].width = dis
						.readUnsignedByte();
				info.gameAA[i].height = dis
						.readUnsignedByte();
			}

			info.gameAB = new AutoEffectFrame[dis.readShort()];
			for (int i = 0; i < info.gameAB.length; i++) {
				info.gameAB[i] = new AutoEffectFrame();
				byte len = dis.readByte();
				info.gameAB[i].offsetX = new short[len];
				info.gameAB[i].offsetY = new short[len];
				info.gameAB[i].pieceIndex = new byte[len];

				for (int j = 0; j < len; j++) {
					info.gameAB[i].offsetX[j] = dis
							.readShort();
					info.gameAB[i].offsetY[j] = dis
							.readShort();
					info.gameAB[i].pieceIndex[j] = dis
							.readByte();
				}
			}

			short frameCount = dis.readShort();
			info.gameAC = new short[frameCount];
			for (int i = 0; i < frameCount; i++) {
				info.gameAC[i] = dis.readShort();
			}
			return info;
		} catch (Exception ex) {
			return null;
		}
	}

	public static void loadData(byte id, byte[] data) {
		AutoEffectImage effectData = (AutoEffectImage) effectCache.get(String
				.valueOf(id));
		if (effectData == null) {
			effectData = new AutoEffectImage();
			effectCache.put(String.valueOf(id), effectData);
		}
		effectData.image = Images.createImage(data);
		// Saved to local storage except when GameMidlet.noDataCache is 1.
		if (GameMidlet.noDataCache != 1) {
			StoredSettings.saveBytes(
					new StringBuffer("effauto ").append(id).toString(),
					data);
		}
	}

	public static void pruneEffects() {
		try {
			Enumeration keys = effectCache.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				AutoEffectImage data = (AutoEffectImage) effectCache
						.get(key);
				if (System.currentTimeMillis() - data.lastUseTime > 60000L) {
					effectCache.remove(key);
				}
			}
		} catch (Exception ex) {
		}
	}

	public static void pruneInfo() {
		try {
			Enumeration keys = infoCache.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				nameAR info = (nameAR) infoCache
						.get(key);
				if (System.currentTimeMillis() - info.gameAE > 600000L) {
					infoCache.remove(key);
				}
			}
		} catch (Exception ex) {
		}
	}
}
