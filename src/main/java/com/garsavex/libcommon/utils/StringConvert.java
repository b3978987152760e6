/*
 * Formats speeds, epoch timestamps and byte sizes as display strings.
 */
package com.garsavex.libcommon.utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

public final class StringConvert {

    public static String convertSpeed(int speed){
        StringBuilder sb = new StringBuilder();
        // Values below 1000, negatives included, stay in whole m/s, e.g. 850 gives "850m/s".
        if(speed < 1000){
            sb.append(speed);
            sb.append("m/s");
        }else{
            NumberFormat instance = NumberFormat.getNumberInstance();
            instance.setMaximumFractionDigits(2 );
            // Grouping and the decimal separator follow the default locale. 1500 gives "1.5km/s".
            sb.append(instance.format(speed/1000f));
            sb.append("km/s");
        }
        return sb.toString();
    }

    public static String convertTime(long temp){
        // A new formatter is made on each call and uses the default time zone; temp is
        // milliseconds since the epoch.
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getInstance();
        df.applyPattern("yyyy/MM/dd HH:mm:ss");
        return df.format(temp);
    }


    public static String convertStorage(long size){
        // Units are binary, with two decimals and three trailing spaces: 1536 gives "1.50KB   "
        // and 1048576 gives "1.00MB   ".
        long kb = 1024;
        long mb = kb*1024;
        long gb = mb*1024;
        DecimalFormat df = new DecimalFormat("0.00");
        if(size >= gb){
            return df.format((float)size/gb) + "GB   ";
        }else if(size >= mb){
            return df.format((float)size/mb) + "MB   ";
        }else if(size >= kb){
            return df.format((float)size/kb) + "KB   ";
        }else return size + "B   ";

    }

}
