/*
 * Plays frame animations on the map layer. add() puts an instance on EffectElement.mapLayer. Each
 * update() then requests a frame layout (type 1) and afterwards the image (type 0) through
 * RequestSender, retrying until loadInfo and loadData store the replies in the two static
 * SyncTables keyed by the decimal id. Layouts sit in infoCache and are copied into effectTable by
 * id each tick. Images sit in effectCache and are also written to local storage. pruneEffects and
 * pruneInfo drop cache entries by age.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import main.GameMidlet;

/**
 * A frame animation whose frame layout (AutoEffectData) and image (AutoEffectImage) are fetched on demand and
 * cached by the id as a string.
 */
public final class AutoEffect extends EffectElement {
	private short effectId;

	/**
	 * Image entry shared by every instance with the same id through effectCache; it stays null
	 * until a layout with a sequence exists.
	 */
	private AutoEffectImage effectData;

	private int x;

	private int y;

	private int frameIndex;

	private int layer;

	/**
	 * Remaining full cycles; add() treats a negative value as infinite.
	 */
	private byte count = 0;

	/**
	 * Absolute deadline in milliseconds, or -1 for none; when set it decides removal instead of
	 * count.
	 */
	private long expireTime = 0L;

	/**
	 * Indexed directly by effectId, so only ids 0 to 19 fit.
	 */
	private static AutoEffectData[] effectTable = new AutoEffectData[20];

	private static SyncTable effectCache = new SyncTable();

	private static SyncTable infoCache = new SyncTable();

	private boolean infinite;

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
		// Example: seconds 3 gives now + 3000 ms; 0 or less gives -1, so count governs.
		if (seconds > 0) {
			effect.expireTime = System.currentTimeMillis() + seconds * 1000;
		} else {
			effect.expireTime = -1L;
		}
		effect.layer = layer;
		EffectElement.mapLayer.addElement(effect);
	}

	private AutoEffectData current() {
		return effectTable[effectId];
	}

	public final void paint(ScaledGraphics g) {
		if (effectData == null || effectData.image == null || current().sequence == null)
			return;
		// The sequence maps playback position to frame number, so one frame can appear several
		// times.
		AutoEffectFrame frame = current().frames[current().sequence[frameIndex]];
		for (int i = 0; i < frame.offsetX.length; i++) {
			AutoEffectData info = current();
			byte pieceIndex = frame.pieceIndex[i];
			AutoEffectPiece piece = info.pieces[pieceIndex];
			// Positive layers draw unmirrored with anchor 20 (top-left); others use transform 2
			// (mirror), negate the x offsets and anchor top-right, which flips the whole effect
			// around x.
			if (layer > 0) {
				g.drawRegion(effectData.image, piece.x, piece.y,
						piece.width, piece.height, 0, x + frame.offsetX[i],
						y + frame.offsetY[i] - 1, 20);
			} else {
				g.drawRegion(effectData.image, piece.x, piece.y,
						piece.width, piece.height, 2, x - frame.offsetX[i],
						y + frame.offsetY[i] - 1, Anchor.TOP_RIGHT);
			}
		}
	}

	/**
	 * Layout is requested with type 1, retried every 3 s while current().sequence is null. The image is tried
	 * from local storage, then requested with type 0 and retried every 6 s. Frames advance only
	 * once both exist.
	 */
	public final void update() {
		try {
			// The layout is reread from infoCache on every tick, so a placeholder that loadInfo
			// has replaced is picked up here.
			effectTable[effectId] = ((AutoEffectData) infoCache.get(String
					.valueOf(effectId)));
			if (effectTable[effectId] == null) {
				effectTable[effectId] = new AutoEffectData();
				infoCache.put(String.valueOf(effectId), effectTable[effectId]);
				current().requestTime = System.currentTimeMillis();
				RequestSender.getInstance().requestEffect((byte) 1, effectId);
			} else if (current().sequence == null
					&& System.currentTimeMillis() - current().requestTime > 3000L) {
				current().requestTime = System.currentTimeMillis();
				RequestSender.getInstance().requestEffect((byte) 1, effectId);
			}
			if (current().sequence != null) {
				effectData = ((AutoEffectImage) effectCache.get(String
						.valueOf(effectId)));
				if (effectData == null) {
					effectData = new AutoEffectImage();
					effectCache.put(String.valueOf(effectId), effectData);
					// Local storage is tried first under "effauto " plus the id; if nothing is
					// stored the image stays null and a request is sent.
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
					|| current().sequence == null)
				return;
			// Advances one frame per update, so playback speed follows the update rate.
			frameIndex++;
			if (frameIndex >= current().sequence.length) {
				// Example without a deadline and count 2: the first wrap leaves count 1 and
				// restarts, and the second wrap reaches 0 and removes the effect. With a deadline,
				// the animation loops until the deadline has passed, whatever count is.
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
			// Refreshed only while frames advance; pruneEffects measures idle time from this
			// value.
			effectData.lastUseTime = System.currentTimeMillis();
		} catch (Exception ex) {
			System.out
					.println(new StringBuffer(
							"Err update effauto:")
							.append(ex.toString()).toString());
		}
	}

	/**
	 * Expects update() to have already placed an entry for this id; an entry that already has a
	 * frame order is kept.
	 */
	public static void loadInfo(short id, byte[] data) {
		AutoEffectData info = ((AutoEffectData) infoCache.get(String.valueOf(id)));
		if (info.sequence == null) {
			new AutoEffectData();
			// The parsed object replaces the placeholder in infoCache, and update() copies it into
			// effectTable on its next tick.
			info = parse(data);
			infoCache.put(String.valueOf(id), info);
		}
	}

	/**
	 * Format: a byte piece count, then for each piece one skipped byte and unsigned-byte x, y,
	 * width and height. Next comes a short frame count, then for each frame a byte part count and,
	 * per part, short x, short y and a byte piece index. Last is a short sequence length followed
	 * by shorts. Any read failure returns null.
	 */
	private static AutoEffectData parse(byte[] data) {
		try {
			AutoEffectData info = new AutoEffectData();
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);

			info.pieces = new AutoEffectPiece[dis.readByte()];
			for (int i = 0; i < info.pieces.length; i++) {
				info.pieces[i] = new AutoEffectPiece();
				dis.readByte();
				info.pieces[i].x = dis
						.readUnsignedByte();
				info.pieces[i].y = dis
						.readUnsignedByte();
				info.pieces[i].width = dis
						.readUnsignedByte();
				info.pieces[i].height = dis
						.readUnsignedByte();
			}

			info.frames = new AutoEffectFrame[dis.readShort()];
			for (int i = 0; i < info.frames.length; i++) {
				info.frames[i] = new AutoEffectFrame();
				byte len = dis.readByte();
				info.frames[i].offsetX = new short[len];
				info.frames[i].offsetY = new short[len];
				info.frames[i].pieceIndex = new byte[len];

				for (int j = 0; j < len; j++) {
					info.frames[i].offsetX[j] = dis
							.readShort();
					info.frames[i].offsetY[j] = dis
							.readShort();
					info.frames[i].pieceIndex[j] = dis
							.readByte();
				}
			}

			short frameCount = dis.readShort();
			info.sequence = new short[frameCount];
			for (int i = 0; i < frameCount; i++) {
				info.sequence[i] = dis.readShort();
			}
			return info;
		} catch (Exception ex) {
			return null;
		}
	}

	public static void loadData(byte id, byte[] data) {
		AutoEffectImage effectData = (AutoEffectImage) effectCache.get(String
				.valueOf(id));
		// Creates the entry when absent, so a reply that arrives before update() has made one is
		// still cached.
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
				// Images unused for more than 60 s are dropped and will be reloaded from storage
				// or requested again.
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
				AutoEffectData info = (AutoEffectData) infoCache
						.get(key);
				// Layouts are dropped 600000 ms (10 minutes) after createTime, whether or not they
				// are in use.
				if (System.currentTimeMillis() - info.createTime > 600000L) {
					infoCache.remove(key);
				}
			}
		} catch (Exception ex) {
		}
	}
}
