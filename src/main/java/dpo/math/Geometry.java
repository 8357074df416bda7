/*
 * Plane geometry on doubles: turning a point about a centre, the length of an offset, and a
 * segment crossing test. The crossing test reads which side of a line each end lies on from the
 * sign of a 2D cross product, and falls back to a collinear check for touching or overlapping
 * segments.
 */
package dpo.math;

import android.graphics.PointF;

public class Geometry {

	/**
	 * Turns (x,y) about (cx,cy) by an angle in degrees; with screen y pointing down, a positive
	 * angle turns clockwise.
	 */
	public static PointF rotateAngles(double cx, double cy, double x, double y, double angle) {
		// Degrees become radians, and the rotation matrix is applied to the offset from the
		// centre: (20,10) about (10,10) by 90 has offset (10,0), which turns to (0,10), giving
		// (10,20) once cast to float.
		double radians = (Math.PI * angle) / 180.0;
		double xr = (Math.cos(radians) * (x - cx)) - (Math.sin(radians) * (y - cy));
		double yr = (Math.sin(radians) * (x - cx)) + (Math.cos(radians) * (y - cy));
		return new PointF((float) (cx + xr), (float) (cy + yr));
	}

	public static float length(double dx, double dy) {
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	private static double cross(double ax, double ay, double bx, double by, double px, double py) {
		return (bx - ax) * (py - ay) - (by - ay) * (px - ax);
	}

	private static boolean between(double a, double b, double p) {
		return Math.min(a, b) <= p && p <= Math.max(a, b);
	}

	private static boolean onSegment(double ax, double ay, double bx, double by, double px, double py) {
		return cross(ax, ay, bx, by, px, py) == 0 && between(ax, bx, px) && between(ay, by, py);
	}

	/**
	 * Whether segment AB crosses segment CD; touching ends count as crossing.
	 */
	public static boolean intersect(double ax, double ay, double bx, double by,
			double cx, double cy, double dx, double dy) {
		double d1 = cross(cx, cy, dx, dy, ax, ay);
		double d2 = cross(cx, cy, dx, dy, bx, by);
		double d3 = cross(ax, ay, bx, by, cx, cy);
		double d4 = cross(ax, ay, bx, by, dx, dy);
		// A proper crossing needs A and B strictly on opposite sides of CD, and C and D strictly
		// on opposite sides of AB. For (0,0)-(10,10) against (0,10)-(10,0) the four values are
		// -100, 100, 100 and -100.
		if (((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0)))
			return true;
		return onSegment(cx, cy, dx, dy, ax, ay) || onSegment(cx, cy, dx, dy, bx, by)
				|| onSegment(ax, ay, bx, by, cx, cy) || onSegment(ax, ay, bx, by, dx, dy);
	}
}
