/*
 * Checks Vector's length, rotation about its start, stretching, segment crossing and random
 * branching.
 */
package dpo.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VectorTest {

	@Test
	public void measuresTurnsAndStretches() {
		// The offset is (3,4), a 3-4-5 triangle.
		Vector v = new Vector(10, 10, 13, 14);
		assertEquals(5f, v.length(), 1e-4);

		// Turning happens about the start: the end (20,10) goes to (10,20) and the start stays
		// put.
		Vector turned = new Vector(10, 10, 20, 10).rotated(90);
		assertEquals(10, turned.getEnd().x);
		assertEquals(20, turned.getEnd().y);
		assertEquals(10, turned.getStart().x);

		// Stretching keeps the start and direction, so the (3,4) offset doubles to (6,8).
		v.setLength(10);
		assertEquals(16, v.getEnd().x);
		assertEquals(18, v.getEnd().y);
	}

	@Test
	public void intersectsOnlyCrossingSegments() {
		Vector v = new Vector(0, 0, 10, 10);
		assertTrue(v.intersects(new Vector(0, 10, 10, 0)));
		// A parallel segment shifted right by one never meets the diagonal.
		assertFalse(v.intersects(new Vector(1, 0, 11, 10)));
		assertFalse(v.intersects(new Vector(20, 0, 30, 5)));
	}

	@Test
	public void branchStartsOnItsParent() {
		Vector parent = new Vector(0, 0, 100, 0);
		// Twenty random draws, each of which must start on the parent and be 9 to 40 long.
		for (int i = 0; i < 20; i++) {
			Vector branch = parent.randBranch();
			assertEquals(0, branch.getStart().y);
			assertTrue(branch.getStart().x > 0 && branch.getStart().x <= 100);
			assertTrue(branch.length() >= 9 && branch.length() <= 40);
		}
	}
}
