/*
 * Renders a QR code or a CODE_128 barcode as an ARGB bitmap with ZXing. Both methods encode the
 * text into a BitMatrix, copy it row by row into a pixel array in black and white, and write that
 * array into a new bitmap. Both return null when encoding throws WriterException.
 */
package com.lanraria.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class BitmapTool {

    /**
     * 条形码格式
     */
    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
    /**
     * Opaque black and opaque white in ARGB form.
     */
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xffffffff;

    /**
     * 生成二维码
     */
    public static Bitmap getQrCodeImage(int width, int height, String contents) throws WriterException {
        QRCodeWriter writer = null;
        try {
            writer = new QRCodeWriter();
            // Empty or null contents return null before any encoding.
            if (contents == null || "".equals(contents) || contents.length() < 1) {
                return null;
            }
            // 把输入的文本转为二维码
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // The UTF-8 hint lets the QR code hold non-ASCII text, unlike the barcode method.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width,
                    height, hints);

            // Pixels are stored row by row, so the point (x, y) is at index y * width + x.
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }

            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成条形码  只支持英文
     */
    public static Bitmap creatBarcode(String contents, int requestedWidth, int requestedHeight) {

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix matrix = null;
        try {
            // The barcode is encoded in the class-level format, CODE_128.
            matrix = multiFormatWriter.encode(contents, barcodeFormat, requestedWidth, requestedHeight);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // 二维矩阵转为一维像素数组（一直横着排）
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }

        }
        // The bitmap's size is the matrix size, which can differ from the requested size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
