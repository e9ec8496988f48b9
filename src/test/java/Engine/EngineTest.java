/*
 * Runs the real engine in an on-screen window, reading pixels and pressing keys with a Robot. The
 * static scenes and boxes carry state across the ordered tests, so test 3 works on the game that
 * test 2 started.
 */
package Engine;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The engine is a singleton: its tests run in order on one instance.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class EngineTest{
	private static Scene first = new Scene(Color.BLUE, new Dimension(200, 100));
	private static Scene second = new Scene(Color.RED, new Dimension(200, 100));
	/**
	 * a and b overlap over 10..19 on both axes, so they must collide; c shares a's position but
	 * sits in the second scene.
	 */
	private static Box a = new Box(0, 0, Color.GREEN), b = new Box(10, 10, Color.GREEN), c = new Box(0, 0, Color.GREEN);
	
	/**
	 * Polls every 20 ms and fails after 10 s, since the game loop's effects show up only some time
	 * later.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException{
		long end = System.currentTimeMillis() + 10000;
		while(!condition.getAsBoolean()){
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(20);
		}
	}
	
	/**
	 * Turns scene coordinates into screen ones, so the scene must be showing on screen when this
	 * is called.
	 */
	private static boolean shows(Robot robot, Scene scene, int x, int y, Color color){
		Point origin = scene.getLocationOnScreen();
		return robot.getPixelColor(origin.x + x, origin.y + y).equals(color);
	}
	
	@Test
	@Order(1)
	void noScenesAreRefused(){
		Exception e = assertThrows(IllegalArgumentException.class, () -> Engine_2.getInstance(new ArrayList<>()));
		assertEquals("No scenes was given.", e.getMessage());
	}
	
	@Test
	@Order(2)
	void loopUpdatesDrawsAndReportsCollisions() throws Exception{
		Robot robot = new Robot();
		first.add(a);
		first.add(b);
		second.add(c);
		Engine_2.getInstance(new ArrayList<>(List.of(first, second)));
		Engine_2.startGame();
		JFrame window = (JFrame) SwingUtilities.getWindowAncestor(first);
		assertTrue(window.isUndecorated());
		assertEquals(new Dimension(200, 100), window.getContentPane().getSize());
		waitFor(() -> a.updates > 0 && b.updates > 0 && a.collided == b && b.collided == a);
		// (150, 80) is outside both boxes, which cover 0..29, so the blue background shows; (25,
		// 25) lies in b alone.
		waitFor(() -> shows(robot, first, 150, 80, Color.BLUE) && shows(robot, first, 25, 25, Color.GREEN));
		assertEquals(0, c.updates);
	}
	
	@Test
	@Order(3)
	void keysReachEveryScene() throws Exception{
		Robot robot = new Robot();
		a.sceneKey = KeyEvent.VK_N;
		c.sceneKey = KeyEvent.VK_B;
		Engine_2.add(a);
		Engine_2.add(c);
		robot.keyPress(KeyEvent.VK_N);
		waitFor(() -> Engine_2.getCurrentScene() == second && c.updates > 0 && shows(robot, second, 150, 80, Color.RED));
		robot.keyRelease(KeyEvent.VK_N);
		// Waiting for the release to reach c keeps N from still reading as pressed once first is
		// current again, where a would switch scenes a second time.
		waitFor(() -> !c.isKeyPressed(KeyEvent.VK_N));
		robot.keyPress(KeyEvent.VK_B);
		// With two scenes, nextScene called from second wraps back to first.
		waitFor(() -> Engine_2.getCurrentScene() == first);
		robot.keyRelease(KeyEvent.VK_B);
	}
}
