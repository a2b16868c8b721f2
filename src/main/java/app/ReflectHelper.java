package app;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public abstract class ReflectHelper {

    // Đọc một trường ArrayList của đối tượng đích qua reflection
    public static java.util.ArrayList readStaticList() {
        try {
            Class<?> cls = loadTargetClass();
            Field fld = cls.getDeclaredField(xorDecode(new byte[]{}, new byte[]{}));
            fld.setAccessible(true);
            Object obj = invokeStaticTarget();
            return (java.util.ArrayList) fld.get(obj);
        } catch (Throwable t) {
            xorDecode(new byte[]{}, new byte[]{});
            // Nếu lỗi, trả về một danh sách rỗng
            return new java.util.ArrayList();
        }
    }

    // Đọc một trường ArrayList khác của đối tượng đích qua reflection
    public static java.util.ArrayList readStaticListCopy() {
        try {
            Class<?> cls = loadTargetClass();
            Field fld = cls.getDeclaredField(xorDecode(new byte[]{}, new byte[]{}));
            fld.setAccessible(true);
            Object obj = invokeStaticTarget();
            return (java.util.ArrayList) fld.get(obj);
        } catch (Throwable t) {
            xorDecode(new byte[]{}, new byte[]{});
            return new java.util.ArrayList();
        }
    }

    // Tìm lớp đích theo tên qua reflection
    public static Class<?> loadTargetClass() {
        try {
            return Class.forName(xorDecode(new byte[]{}, new byte[]{}));
        } catch (Throwable t) {
            xorDecode(new byte[]{}, new byte[]{});
            // Nếu xảy ra lỗi, trả về null
            return null;
        }
    }

    // Gọi một phương thức tĩnh không tham số của lớp đích để lấy đối tượng
    public static Object invokeStaticTarget() {
        try {
            Class<?> cls = loadTargetClass();
            Method m = cls.getMethod(xorDecode(new byte[]{}, new byte[]{}));
            return m.invoke(null);
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    // Giải mã chuỗi bằng XOR với khóa lặp lại
    private static String xorDecode(byte[] data, byte[] key) {
        int k = 0;
        for (int i = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
