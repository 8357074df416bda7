/*
 * A segment between two integer points that can be measured, turned, resized, drawn into a Path,
 * and used to grow random side branches; rotate and setLength replace the end point and truncate
 * results to int.
 */
package dpo.math;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;

import java.util.Random;

public class Vector {
	private static Random rand = new Random();
	private Point start;
	private Point end;
	
	public Vector(int ax, int ay, int bx, int by) {
		this(new Point(ax, ay), new Point(bx, by));
	}
	
	public Vector(Point start, Point end) {
		this.start = start;
		this.end = end;
	}
	
	/**
	 * Shares the Point objects, which is harmless because rotate and setLength assign a new end
	 * instead of changing it.
	 */
	public Vector(Vector v) {
		this(v.getStart(), v.getEnd());
	}
	
	public Point getStart() {
		return start;
	}
	
	public Point getEnd() {
		return end;
	}
	
	public boolean intersects(Vector v) {
		return Geometry.intersect(start.x, start.y, end.x, end.y, 
				v.getStart().x, v.getStart().y, v.getEnd().x, v. getEnd().y);
	}

	public float length() {
		return Geometry.length(start.x - end.x, start.y - end.y);
	}
	
	public void rotate(float angle) {
		PointF newEnd = Geometry.rotateAngles(start.x, start.y, end.x, end.y, angle);
		end = new Point((int) newEnd.x, (int)newEnd.y);
	}
	
	public void setLength(float newLenght) {
		int dx = end.x - start.x;
		int dy = end.y - start.y;
		// Scales the offset by newLength/length(); for example, halving a segment gives percentage
		// 0.5.
		float percentage = newLenght / length();
		
		end = new Point(
				(int) (start.x + dx*percentage),
				(int) (start.y + dy*percentage)
		);
	}
	
	public Vector rotated(float angle) {
		Vector copy = new Vector(this);
		copy.rotate(angle);
		return copy;
	}

	public void write(Path path) {
		path.moveTo(start.x, start.y);
		path.lineTo(end.x, end.y);
	}

	public Point randPointOnLine() {
		int dx = end.x - start.x;
		int dy = end.y - start.y;
		// With parts from 2 to 5 and k from 1 to parts, the point lies k/parts along the segment,
		// e.g. 3/4, and can be the end itself.
		int parts = rand.nextInt(4) + 2;
		float percentage = (rand.nextInt(parts) + 1.0f)/parts;
		int x = (int) (start.x + dx*percentage);
		int y = (int) (start.y + dy*percentage);
		return new Point(x, y);
	}

	public Vector randBranch() {
		Point branching_point = randPointOnLine();
		Vector v = new Vector(branching_point, new Point(start));
		// Turns the branch, which first points back toward start, by 45 to 315 degrees, never 0.
		int angle = (rand.nextInt(7) + 1)*45;
		v.rotate(angle);
		v.setLength(rand.nextInt(30) + 10);
		return v;
	}

}
