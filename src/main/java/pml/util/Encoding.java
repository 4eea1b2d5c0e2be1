package pml.util;

import org.apache.soap.encoding.soapenc.Base64;

/**
 * Encoding class that will provide utilities to the PML library for encoding
 * and decoding binary (byte array) data to/from a Base64 text string.
 * 
 */
public class Encoding
{
    /**
     * Returns a decoded string from an encoded string.
     * 
     * @param encoded
     * @return
     */
    public static String getDecodedString(String encoded)
    {
        try
        {
            // Decoding or charset errors return null.
            byte[] bytes = Base64.decode(encoded);
            return new String(bytes, "UTF-8");
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Returns a encoded string from a decoded string.
     * 
     * @param decoded
     * @return
     */
    public static String getEncodedString(String decoded)
    {
        try
        {
            // UTF-8 on both sides makes decode(encode(s)) return s for any string.
            return Base64.encode(decoded.getBytes("UTF-8"));
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Returns a byte array that has been decoded from a encoded string. The
     * bytes of an encoded file can thus be decoded and the file contents
     * recreated exactly.
     * 
     * @param encoded
     * @return
     */
    public static byte[] getDecodedBinary(String encoded)
    {
        // Unlike the string methods, these binary methods let exceptions from the Base64 library
        // reach the caller.
        return Base64.decode(encoded);
    }

    /**
     * Returns an encoded string from a byte array. This method will take a byte
     * array of a file and return an encoded string representation of the bytes.
     * 
     * @param buffer
     * @return
     */
    public static String getEncodedBinary(byte[] buffer)
    {
        return Base64.encode(buffer);
    }
}
