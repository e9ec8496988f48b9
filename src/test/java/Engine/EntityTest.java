/*
 * Checks that moving keeps an entity's size and that hitboxes collide only when they overlap.
 */
package Engine;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;

import org.junit.jupiter.api.Test;

public class EntityTest{
	
	@Test
	void moveByAndMoveToKeepTheSize(){
		Box box = new Box(10, 20, Color.GREEN);
		box.move(5, -3);
		assertEquals(15, box.getX());
		assertEquals(17, box.getY());
		box.moveTo(40, 50);
		assertEquals(40, box.getX());
		assertEquals(50, box.getY());
		assertEquals(20, box.getWidth());
		assertEquals(20, box.getHeight());
	}
	
	@Test
	void overlappingHitboxesCollideAndTouchingEdgesDoNot(){
		Box box = new Box(0, 0, Color.GREEN);
		// A 20-wide box at 0 spans 0..19, so one at 19 overlaps by a pixel, while one at 20 only
		// touches its edge.
		assertTrue(Entity.isCollided(box, new Box(19, 19, Color.GREEN)));
		assertFalse(Entity.isCollided(box, new Box(20, 0, Color.GREEN)));
		assertFalse(Entity.isCollided(box, new Box(0, 20, Color.GREEN)));
	}
}
