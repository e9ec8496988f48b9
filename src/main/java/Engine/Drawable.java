package Engine;

import java.awt.Graphics2D;

/**
 * An interface containing the contract all drawable
 * objects should have.
 * 
 */
public interface Drawable {
	
	/**
	 * This method defines what components should be drawn
	 * to the appropiate graphic device.
	 * 
	 * @param g the graphic device to draw to
	 */
	public void draw(Graphics2D g);
}
