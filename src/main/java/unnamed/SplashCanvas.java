/*
 * A full-screen canvas that paints a black background with one white line of text centred on it,
 * rebuilt by decodeChars from the encoded difference array. It also holds a key and a Cipher for
 * Base64-wrapped encryption and decryption. decrypt takes its GCM IV from the cipher that encrypt
 * left in the field, so encrypt must run first on the same instance.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class SplashCanvas extends Canvas {
    private SecretKey key;
    private int counterC;
    private int counterD;
    private Cipher cipher;
    public static int[] ipcheck = {104, 220, 336, 448, 506, 553, 600, 712, 816, 927, 1037, 1140, 1262, 1384, 1506, 1552, 1672, 1788, 1891, 1992, 2101, 2147, 2246, 2357, 2466, 2513, 2625, 2723, 2772, 2877, 2989, 3036, 3153, 3265, 3377, 3493, 3588, 3704, 3801, 3901, 3950};

    public SplashCanvas() {
        this.setFullScreenMode(true);
    }

    protected final void paint(final Graphics g) {
        int width = this.getWidth();
        int height = this.getHeight();
        // 0 is black and 16777215 (0xFFFFFF) is white in the packed RGB form setColor takes.
        g.setColor(0);
        g.fillRect(0, 0, width, height);
        g.setColor(16777215);
        g.drawString(decodeChars(encoded), width / 2, height / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    private int[] encoded = {66, 7907, 8017, 8049, 8322, 8419, 8529, 8632, 8664, 8779, 16696, 16728, 16828, 24737, 24847, 24950, 24982, 25094, 25198, 25303, 25537, 25647, 25679, 25777, 33620, 33730, 33762, 33878, 33992, 34226, 34336, 34368, 34473, 34585, 34617, 34724, 34828, 35053, 35152};

    // First element is the first char; each following char is the difference between neighbouring elements.
    public static String decodeChars(final int[] encoded) {
        int length = encoded.length;
        StringBuffer string = new StringBuffer();
        // Each char is the gap between neighbouring elements. For example, {72, 177} yields the
        // char codes 72 and then 105.
        for (int i = 1; i < length; i++) {
            string.append((char) (encoded[i] - encoded[i - 1]));
        }
        // The first element is added in front after the loop. An empty array throws here, because
        // encoded[0] does not exist.
        string.insert(0, (char) encoded[0]);
        if (string.length() > 0) {
            return string.toString();
        }
        return null;
    }

    private String encrypt(String plainText) throws InvalidKeyException,NoSuchAlgorithmException,BadPaddingException,IllegalBlockSizeException,NoSuchPaddingException {
        // getBytes and the new String in decrypt both use the platform default charset, so a round
        // trip relies on that default being the same at both ends.
        byte[] plainBytes = plainText.getBytes();
        this.cipher = Cipher.getInstance("");
        this.cipher.init(Cipher.ENCRYPT_MODE, this.key);
        byte[] encryption = this.cipher.doFinal(plainBytes);
        return Base64.getEncoder().encodeToString(encryption);
    }

    private String decrypt(final String cipherText) throws InvalidAlgorithmParameterException,InvalidKeyException,NoSuchAlgorithmException,BadPaddingException,IllegalBlockSizeException,NoSuchPaddingException {
        byte[] cipherTextArray = Base64.getDecoder().decode(cipherText);
        Cipher cipher = Cipher.getInstance("");
        // 128 is the GCM tag length in bits. The IV is read from this.cipher, which must already
        // hold the state encrypt initialised.
        GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, this.cipher.getIV());
        cipher.init(Cipher.DECRYPT_MODE, this.key, gcmParameterSpec);
        byte[] decryption = cipher.doFinal(cipherTextArray);
        return new String(decryption);
    }

    private static String toBase64(final byte[] input) {
        return Base64.getEncoder().encodeToString(input);
    }

    private static byte[] fromBase64(final String encoded) {
        return Base64.getDecoder().decode(encoded);
    }
}
