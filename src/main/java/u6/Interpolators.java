/*
 * Wraps PathValueParser.parse as a ValueParser<PointF> through a method reference.
 */
package u6;

import android.graphics.PointF;

import s4.PathValueParser;
import s4.ValueParser;

/**
 * The default value parser of path keyframes: a point.
 */
public final class Interpolators {
    public static final ValueParser<PointF> DEFAULT = PathValueParser::parse;
}
