/*
 * Static helpers: an email check, MD5 password hashing, a storage-state test, a debug-flag test, a
 * character filter for edit fields, and creating, reading and writing a small text file on
 * external storage; readFile and writeSDFile both use SIGN_FILE.
 */
package net.jaltemex.studioproject.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.text.InputFilter;
import android.widget.EditText;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public class Tools {

    /**
     * Shared instances with the Chinese locale; mWeekFormat gives the full weekday name.
     */
    public static final SimpleDateFormat mDataFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat mWeekFormat = new SimpleDateFormat("EEEE", Locale.CHINA);

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * The device's sign file on external storage: it keeps the server's sign between logins.
     */
    private static final String SIGN_FILE = "config.txt";

    public static boolean checkEmail(String email) {
        return Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /**
     * Lowercase hex MD5 of the password, as the server stores it.
     */
    public static String encryptPasswordMD5(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(UTF_8));
            // Signum 1 keeps the number positive, and %032x pads leading zeros so the result is
            // always 32 hex digits, even when the digest starts with a zero byte.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean getExternalStorageState() {
        // True only when storage is mounted read-write; a read-only mount gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isDebugGable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Creates the file on external storage holding "0" (no sign yet) unless it exists.
     */
    public static void mCreatFile(String name) {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        if (!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                // Reached only when the file is absent, so an existing sign is not overwritten; a
                // write failure is printed and ignored.
                write(file, "0");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String readFile() throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), SIGN_FILE);
        // A missing file reads as the empty string.
        if (!file.exists()) return "";
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) read += in.read(bytes, read, bytes.length - read);
        }
        // Trimmed so a trailing newline or spaces do not become part of the sign.
        return new String(bytes, UTF_8).trim();
    }

    public static void writeSDFile(String text) throws IOException {
        write(new File(Environment.getExternalStorageDirectory(), SIGN_FILE), text);
    }

    private static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(UTF_8));
        }
    }

    /**
     * Lets the field take no spaces or special characters: letters, digits, Chinese and @ . _ -
     * only.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) || "@._-".indexOf(c) >= 0) kept.append(c);
            }
            // Returning null keeps the input as typed; otherwise the filtered text replaces it, so
            // pasting "a b#c" inserts "abc".
            return kept.length() == end - start ? null : kept;
        };
        // setFilters replaces any filters already on the field, such as a length limit set in the
        // layout.
        editText.setFilters(new InputFilter[]{filter});
    }
}
