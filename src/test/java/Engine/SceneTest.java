/*
 * Draws scenes onto a white image and checks pixels, showing that the background covers only the
 * scene's size and that entities paint in insertion order.
 */
package Engine;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

public class SceneTest{
	
	private static BufferedImage draw(Scene scene){
		BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 200, 100);
		scene.draw(g);
		g.dispose();
		return image;
	}
	
	@Test
	void defaultSceneIsBlackOverItsSize(){
		BufferedImage image = draw(new Scene());
		// The default scene paints black over 150 by 50: pixel 149 is inside, 150 is outside, on
		// either axis.
		assertEquals(Color.BLACK.getRGB(), image.getRGB(149, 49));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(150, 49));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(149, 50));
	}
	
	@Test
	void entitiesAreDrawnInOrderOverTheBackground(){
		Scene scene = new Scene(Color.BLUE, new Dimension(100, 50));
		scene.add(new Box(10, 10, Color.GREEN));
		scene.add(new Box(20, 20, Color.RED));
		BufferedImage image = draw(scene);
		assertEquals(Color.BLUE.getRGB(), image.getRGB(5, 5));
		assertEquals(Color.GREEN.getRGB(), image.getRGB(15, 15));
		// The red box, added later, covers 20..39 and wins at (25, 25), where it overlaps the
		// green one.
		assertEquals(Color.RED.getRGB(), image.getRGB(25, 25));
	}
}
