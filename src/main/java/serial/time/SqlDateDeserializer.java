/*
 * Converts an already parsed JSON value into a java.sql.Timestamp or a java.sql.Date, depending on
 * which of two shared instances is used. Both paths accept null, Date, BigDecimal, other Number
 * and String. A string is tried first as calendar text, then with the parser's DateFormat, and
 * last as epoch milliseconds.
 */
package serial.time;

import androidx.compose.foundation.text.y0_2;

import app.collections.InfoCallback;

import com.alibaba.fastjson.d_2;

import parser.CharLookup;
import parser.JsonParser;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;

public final class SqlDateDeserializer extends DateCodecBase
{
    public static final SqlDateDeserializer sqlDateCodec;

    /**
     * Fixed once per instance in the static block: true for timestampCodec and false for
     * sqlDateCodec.
     */
    public boolean timestampMode;

    public static final SqlDateDeserializer timestampCodec;

    static
    {
        SqlDateDeserializer sqlDate = new SqlDateDeserializer();
        sqlDate.timestampMode = false;
        sqlDateCodec = sqlDate;
        SqlDateDeserializer timestamp = new SqlDateDeserializer();
        timestamp.timestampMode = true;
        timestampCodec = timestamp;
    }

    @Override
    public final int fastMatchToken()
    {
        return 2;
    }

    @Override
    public final Object deserialize(JsonParser rawCodec, Type x, Object y)
    {
        if (timestampMode)
        {
            // Null and empty strings both yield null rather than an error.
            if (y == null)
            {
                return null;
            }

            if (y instanceof java.util.Date)
            {
                return new java.sql.Timestamp(((java.util.Date) y).getTime());
            }

            // Checked before Number, because a BigDecimal is also a Number and needs its own
            // conversion to millis.
            if (y instanceof BigDecimal)
            {
                return new java.sql.Timestamp(InfoCallback.toMillis((BigDecimal) y));
            }

            if (y instanceof Number)
            {
                return new java.sql.Timestamp(((Number) y).longValue());
            }

            if (y instanceof String)
            {
                String castText = (String) y;

                if (castText.length() == 0) {
                    return null;
                }

                // The lexer is closed in finally on every path, including when Long.parseLong
                // throws for text that is neither calendar text nor a formatted date.
                CharLookup dateLexer = new CharLookup((String) y);

                try {
                    if (!dateLexer.parseCalendar(false)) {
                        DateFormat dateFormat = rawCodec.getDateFormat();
                        try {
                            java.util.Date date = dateFormat.parse((String) y);
                            return new java.sql.Timestamp(date.getTime());
                        } catch (ParseException e) {
                            // skip
                        }
                        // Reached only when both date parses fail, so the text must be a plain
                        // integer count of milliseconds.
                        return new java.sql.Timestamp(Long.parseLong((String) y));
                    }
                    return new java.sql.Timestamp(dateLexer.calendar.getTimeInMillis());
                } finally {
                    dateLexer.close();
                }
            }

            // Any other type, such as a Boolean, is rejected.
            throw new d_2("parse error");
        }

        if (y == null)
        {
            return null;
        }

        if (y instanceof java.util.Date)
        {
            return new java.sql.Date(((java.util.Date) y).getTime());
        }

        if (y instanceof BigDecimal)
        {
            return new java.sql.Date(InfoCallback.toMillis((BigDecimal) y));
        }

        // In the date path, strings are handled below, numbers become epoch millis, and every
        // other type fails with the value in the error message.
        if (!(y instanceof String))
        {
            if (y instanceof Number)
            {
                return new java.sql.Date(((Number) y).longValue());
            }
            throw new d_2(y0_2.l(y, "parse error : "));
        }

        String castText = (String) y;
        if (castText.length() == 0) {
            return null;
        }

        CharLookup dateLexer = new CharLookup((String) y);
        try {
            if (!dateLexer.parseCalendar(true)) {
                DateFormat dateFormat = rawCodec.getDateFormat();
                try {
                    java.util.Date date = dateFormat.parse((String) y);
                    return new java.sql.Date(date.getTime());
                } catch (ParseException e) {
                    // skip
                }

                return new java.sql.Date(Long.parseLong((String) y));
            }

            return new java.sql.Date(dateLexer.calendar.getTimeInMillis());
        } finally {
            dateLexer.close();
        }
    }
}
