/*
 * Builds random drawing levels by growing a tree of equal-size circles that may not overlap, then
 * tracing the links between them as a Path. Circles holds every placed circle: generate seeds a
 * few roots, then repeatedly extends a random circle, either straight ahead or at a turned angle.
 * write traces upward from each leaf, so every link is drawn exactly once. getLevel shifts the
 * result to a 10px margin and sizes the level to fit it.
 */
package com.privelor.drawinggame2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.privelor.drawinggame2.levels.GenericLevel;
import com.privelor.drawinggame2.levels.Level;

import dpo.math.Geometry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomSeries implements Series {

	public static final String NAME = "random_series";
	
	/**
	 * A node of the tree: its centre, radius, heading angle and the step vector derived from them.
	 * parent is null for a root.
	 */
	private static class Circle {
		private static Random rand = new Random();
		public final float x;
		public final float y;
		public final float r;
		public final float angle;
		public final PointF vector;
		private boolean written = false;
		public Circle parent;
		
		public Circle(float x, float y, float r, float angle, Circle parent) {
			this.x = x;
			this.y = y;
			this.r = r;
			this.angle = angle;
			this.vector = Geometry.rotateAngles(0, 0, 0, -r, angle);
			this.parent = parent;
		}

		public boolean intersect(Circle c) {
			return (Geometry.length(x-c.x, y-c.y) < r+c.r);
		}

		/**
		 * Keeps the same heading. If the vector has length r, the step is 2.1r (10.5 for r=5),
		 * just over the 2r=10 at which the child would touch its parent.
		 */
		public Circle grow() {
			final float x = this.x + this.vector.x*2.1f;
			final float y = this.y + this.vector.y*2.1f;
			final Circle c = new Circle(x, y, r, angle, this);
			return c;
		}

		/**
		 * Turns by 15 plus 15 times 0 to 9 degrees, so by 15 to 150 degrees to either side, then
		 * steps 2.1 vector lengths as grow does.
		 */
		public Circle branch() {
			final float angle;
			if (rand.nextBoolean()) {
				angle = this.angle - 15.0f - 15*rand.nextInt(10);
			} else {
				angle = this.angle + 15.0f + 15*rand.nextInt(10);
			}
			final PointF vector = Geometry.rotateAngles(0, 0, 0, -r, angle);
			final float x = this.x + vector.x*2.1f;
			final float y = this.y + vector.y*2.1f;
			return new Circle(x, y, r, angle, this);
		}

		/**
		 * Draws the segment to the parent and then recurses upward. The written flag stops an
		 * ancestor shared by several leaves from being drawn again.
		 */
		public void write(Path path) {
			if (written) return;
			written = true;
			path.moveTo(x, y);
			if (parent != null) {
				path.lineTo(parent.x, parent.y);
				parent.write(path);
			}
		}
	}
	
	private static class Circles {
		private Random rand = new Random();
		public List<Circle> circles = new ArrayList<Circle>();
	
		public Circle begin() {
			final Circle c = new Circle(rand.nextInt(100), rand.nextInt(100), 5.0f, 
					rand.nextInt(360), null);
			return addIfNotColiding(c, null);
		}

		/**
		 * Returns null and adds nothing when the circle overlaps any circle already placed.
		 */
		private Circle addIfNotColiding(Circle c, Circle parent) {
			for (Circle b : circles) {
				if (c.intersect(b)) 
					return null;
			}
			circles.add(c);
			return c;
		}

		public Circle grow(Circle c) {
			Circle newC = c.grow();
			return addIfNotColiding(newC, c);
		}

		public Circle branch(Circle c) {
			Circle newC = c.branch();
			return addIfNotColiding(newC, c);
		}
		
		/**
		 * The first begin always succeeds on an empty list, so circles.get below always has a
		 * circle to pick; later roots may be rejected. Failed grow or branch attempts add nothing,
		 * and the loop simply tries again.
		 */
		public void generate(int length) {
			begin();
			for (int n=0; n<length/10; n++) {
				begin();				
			}
			while (circles.size() < length) {
				final Circle c = circles.get(rand.nextInt(circles.size()));
				final float op = rand.nextFloat();
				// About 30% of attempts branch; the rest grow straight.
				if (op < 0.3) {
					branch(c);
				} else {
					grow(c);
				}
			}
		}
	
		/**
		 * A leaf is any circle that no other circle names as its parent, found by an O(n²) scan.
		 */
		private List<Circle> findLeafs() {
			final List<Circle> list = new ArrayList<Circle>();
			leafs: for (Circle b : circles) {
				for (Circle c : circles) {
					if (c.parent == b) { continue leafs; }
				}
				list.add(b);
			}
			return list;
		}

		public void write(Path path) {
			List<Circle> leafs = findLeafs();
			for (Circle c : leafs) {
				c.write(path);
			}
		}
	}
	
	private final String title;
	private final String ageText;
	private static final Random rand = new Random();
	private SeriesChoiceActivity.Settings settings;

	public RandomSeries(Context context) {
		settings = new SeriesChoiceActivity.Settings(context);
		Resources res = context.getResources();
		title = res.getString(R.string.random);
		ageText = res.getString(R.string.age);
	}
	
	@Override
	public String name() {
		return RandomSeries.NAME;
	}

	@Override
	public String title() {
		return title;
	}

	@Override
	public List<SeriesItem> levels() {
		return null;
	}

	@Override
	public String text() {
		final int maxLevel = settings.getMaxLevel();
		// Example: max level 4 with noise 0 gives 100-22*2 = 56.0. The random term adds up to one
		// level, so the figure shifts slightly on each call, and it clamps to 0 once the sum
		// passes about 20.7.
		final double age = Math.max(0, 100-22*Math.sqrt(maxLevel+rand.nextDouble()));
		// The stored default of -1 means no level has been reached yet, and a dash is shown.
		return maxLevel < 0 ? ageText + ": -" : ageText + ": " + String.format("%.1f", age);
	}

	private Path randomLevel(int n) {
		final Path path = new Path();
		final Circles circles = new Circles();
		circles.generate(n);
		circles.write(path);
		return path;
	}

	@Override
	public Level getLevel(Context context, int n) {
		// Level n uses 3n circles, so higher levels are denser and larger.
		Path path = randomLevel(n*3);
		final RectF rect = new RectF();
		path.computeBounds(rect, true);
		// move the drawing so that it starts at a 10px margin from the origin
		final Matrix m = new Matrix();
		m.postTranslate(-rect.left+10, -rect.top+10);
		path.transform(m);
		// Bounds are measured again after the shift, so right and bottom plus 10 give the same
		// 10px margin on the far sides.
		path.computeBounds(rect, true);
		return new GenericLevel(path, (int)(rect.right+10), (int)(rect.bottom+10));
	}

}
