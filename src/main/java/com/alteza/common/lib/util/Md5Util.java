/*
 * Computes MD5 digests of byte arrays, UTF-8 strings, input streams and files, and returns them as
 * hex text. The array and string methods hex-encode through HexUtil, while hashBytes and
 * fileDigest use the private toHex lookup table. Every method takes a fresh MessageDigest per
 * call, so calls share no state. Apart from digest2, digest3 and digestToHex, the methods swallow
 * or log failures and return null instead of throwing. fileDigest still throws when the file
 * cannot be opened. The stream and file variants close their input in a finally block.
 */
package com.alteza.common.lib.util;

import com.alteza.common.module.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {
    private static final String ENCODING = "UTF-8";
    /**
     * Lowercase digits indexed by a 4-bit nibble value from 0 to 15.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private Md5Util() {

    }

    /**
     * 处理MessageDigest抛出NoSuchAlgorithmException的麻烦
     */
    static MessageDigest createMd5Digest() {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            return messageDigest;
        } catch (final NoSuchAlgorithmException e) {
            // Wraps the checked exception as unchecked, so callers of the digest helpers need no
            // try block.
            throw new RuntimeException("MD5算法不存在", e);
        }
    }

    /**
     * 对一串byte数据进行md5
     */
    public static byte[] digest2(final byte[] input) {
        final MessageDigest messageDigest = createMd5Digest();
        return messageDigest.digest(input);
    }

    /**
     * 对String进行md5
     */
    public static byte[] digest3(final String input) throws Exception {
        // getBytes with a charset name can throw UnsupportedEncodingException, which is why this
        // method declares Exception. A null input throws NullPointerException.
        return digest2(input.getBytes(ENCODING));
    }

    /**
     * 对一串byte数据进行md5，并返回对应的16进制字符串
     */
    public static String digestToHex(final byte[] input) {
        return HexUtil.encodeHex(digest2(input));
    }

    /**
     * 对String进行md5，并返回对应的16进制字符串
     */
    public static String digestStringSafe(final String input) {
        String result = null;
        try {
            // Any failure, including a NullPointerException for null input, leaves result null.
            result = HexUtil.encodeHex(digest3(input));
        } catch (final Exception e) {

        }
        return result;
    }

    /**
     * 对文件进行md5，并返回对应的16进制字符串
     */
    public static String fileMd5Safe(final String filePath) {
        String result = null;
        try {
            // A missing or unreadable path throws here and yields null. Once opened, the stream is
            // closed by digestStream.
            final FileInputStream fis = new FileInputStream(filePath);
            result = digestStream(fis);
        } catch (final Exception e) {

        }
        return result;
    }

    /**
     * 对inputstream进行md5，并返回对应的16进制字符串
     */
    public static String digestStream(final InputStream inputStream) {
        final byte[] bytes = new byte[1024];
        String result = null;
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            final MessageDigest messageDigest = createMd5Digest();
            int i;
            // read returns -1 at end of stream. Only the i bytes actually read are fed in, so a
            // 2500-byte stream is digested as 1024 + 1024 + 452 bytes.
            while ((i = inputStream.read(bytes)) > 0) {
                messageDigest.update(bytes, 0, i);
            }
            result = HexUtil.encodeHex(messageDigest.digest());
        } catch (final Exception e) {

        } finally {
            try {
                // Closes the stream whether or not digesting failed, so the caller hands over
                // ownership of it.
                inputStream.close();
            } catch (IOException e) {
                Logger.error(e);
            }
        }
        return result;
    }

    public static String hashBytes(byte[] contentInByte) {
        String contentInHash = null;
        try {
            // Only NoSuchAlgorithmException is caught, so a null array throws NullPointerException
            // to the caller.
            ByteBuffer bb = ByteBuffer.wrap(contentInByte);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bb);
            byte[] digestBytes = md5.digest();
            BigInteger hash = new BigInteger(1, digestBytes);
            contentInHash = bytesToHex(digestBytes);
        } catch (NoSuchAlgorithmException e) {
            Logger.error(e);
        }
        return contentInHash;
    }

    public static String fileDigest(File file) throws FileNotFoundException {
        FileInputStream fis = new FileInputStream(file);
        String contentInHash = null;
        try {
            // Maps the whole file read-only in one region. FileChannel.map rejects sizes above
            // Integer.MAX_VALUE, so larger files are logged and yield null.
            MappedByteBuffer bb = fis.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bb);
            byte[] digestBytes = md5.digest();
            BigInteger hash = new BigInteger(1, digestBytes);
            contentInHash = bytesToHex(digestBytes);
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                Logger.error(e);
            }
        }
        return contentInHash;
    }

    /**
     * 将byte数组转换成字符串，字符串长度为 实际byte数组长度 的2倍
     *
     * @param offset 开始位置
     * @param n      长度
     */
    private static String toHex(final byte[] bytes, final int offset, final int n) {
        final StringBuffer sb = new StringBuffer(2 * n);
        for (int pos = offset, end = offset + n; pos < end; pos++) {
            // Masking with 0xF0 before the shift avoids sign extension on negative bytes. For
            // example, 0x3A gives index 3 and index 10, producing "3a", and 0xF0 gives "f0".
            final char c0 = HEX_DIGITS[(bytes[pos] & 0xF0) >> 4];
            final char c1 = HEX_DIGITS[bytes[pos] & 0x0F];
            sb.append(c0);
            sb.append(c1);
        }
        return sb.toString();
    }


    /**
     * bytesToHex方法可以将byte[]数组转化为16进制的string类型的数据。
     */
    private static String bytesToHex(byte[] bytes) {
        // The result has twice as many characters as the array has bytes; a 16-byte MD5 digest
        // becomes 32 hex characters.
        return toHex(bytes, 0, bytes.length);
    }
}
