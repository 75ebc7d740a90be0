package com.app.model;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers shared by the models.
 */
public class AppBaseModel {

    /**
     * Upper-cases the first letter, e.g. "cricket" gives "Cricket". Null or empty comes back as is.
     */
    public String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /**
     * Date formats by the number the screens pass: 5 is a day with its time, any other a day.
     */
    protected String formatDate(Date date, int type) {
        if (date == null) return "";
        String pattern = type == 5 ? "dd MMM, hh:mm a" : "dd MMM yyyy";
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * A number without trailing zeros, e.g. 9.0 gives "9" and 8.50 gives "8.5".
     */
    protected String formatNumber(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
