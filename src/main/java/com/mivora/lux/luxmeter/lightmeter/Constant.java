/*
 * Stores one lux reading in a static field shared across the process.
 */
package com.mivora.lux.luxmeter.lightmeter;

public class Constant {
    static float lux;

    public static void setlux(float lux) {
        Constant.lux = lux;

    }

    public static float getlux(){
        return  lux;
    }
}
