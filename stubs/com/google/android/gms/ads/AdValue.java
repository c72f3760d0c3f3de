// Stand-in for Google Mobile Ads' AdValue: the value of a paid event (a stand-in ad earns 0 micros).
package com.google.android.gms.ads;

public class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    /** Stand-in helper: the paid event of a stand-in ad, which earns nothing. */
    public static AdValue unpaid() {
        return new AdValue(0, "USD", 0L);
    }
}
