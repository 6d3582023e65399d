/*
 * Generates Android dimension resource files, one for each smallest-width bucket from 400 to 1000
 * dp in steps of 5. For each width it scales 1300 size values and 100 text sizes by the width
 * divided by an 800 dp design width. It writes the XML to dimens/values-swNdp/dimens-swNdp.xml,
 * relative to the working directory. It runs as a standalone main program, not inside the app.
 */
package com.pelledex.smartemployees;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigDecimal;

public class BatchPrintlnResDimenIO {

    public static void main(String[] args) {
        start();
    }

    private static void start() {
        //最小的尺寸
        int minSp = 400;
        //最大的尺寸
        int maxSp = 1000;
        //每次尺寸增加大小
        int plus = 5;
        // Both bounds are inclusive, so (1000 - 400) / 5 + 1 = 121 files are written.
        for (int i = minSp; i <= maxSp; i+= plus){
            assembleStringInCustomXmlFormat(i);
        }
    }

    private static void assembleStringInCustomXmlFormat(int i) {
        String parent = "values-sw" + i + "dp";
        String fileName = "dimens-sw" + i + "dp.xml";

        //设计图的尺寸
        int designQuoteDp = 800;
        // For example, i = 400 gives 0.5, so DIMEN_WIDTH_3_DP becomes 1.50dp.
        double tempRatio = (double) i/ designQuoteDp;
        //拼接字符串
        StringBuilder stringBuilder = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<resources xmlns:tools=\"http://schemas.android.com/tools\">\n");
        //控件宽度和高度
        for (int j = 1; j <= 1300; j+= 1){
            // Values are rounded half up to two decimals, so i = 805 (ratio 1.00625) and j = 1
            // give 1.01.
            BigDecimal targetDp = new BigDecimal(j* tempRatio).setScale(2, BigDecimal.ROUND_HALF_UP);
            stringBuilder.append(String.format("<dimen name=\"DIMEN_WIDTH_%d_DP\" tools:ignore=\"MissingDefaultResource\">%sdp</dimen>\n",
                    j ,  targetDp));
        }
        //文字大小
        for (int j = 1; j <= 100; j+= 1){
            BigDecimal targetSp = new BigDecimal(j* tempRatio).setScale(2, BigDecimal.ROUND_HALF_UP);
            stringBuilder.append(String.format("<dimen name=\"DIMEN_TEXT_%d_SP\" tools:ignore=\"MissingDefaultResource\">%ssp</dimen>\n",
                    j ,  targetSp));
        }

        stringBuilder.append("</resources>");

        try {
            File dimenDir = new File("dimens", parent);
            if (!dimenDir.exists()){
                dimenDir.mkdirs();
            }
            File xmlFile = new File(dimenDir, fileName);
            // Any existing file with the same name is overwritten, and try-with-resources closes
            // the stream.
            try (PrintStream out = new PrintStream(new FileOutputStream(xmlFile))) {
                out.print(stringBuilder.toString());
            }
        } catch (IOException e) {
            // A failure is printed and the loop moves on to the next width, so the other files are
            // still produced.
            e.printStackTrace();
        }
    }
}
