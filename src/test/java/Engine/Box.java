package Engine;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A 20*20 square of the tests, filled with its colour. It counts its updates,
 * keeps the entity it last collided with and changes scene while its sceneKey is pressed.
 */
class Box extends Entity{
	/**
	 * Volatile because the tests poll these from their own thread while the game loop writes them.
	 */
	volatile int updates;
	volatile Entity collided;
	int sceneKey;
	private Color color;
	
	Box(int x, int y, Color color){
		super(x, y, 20, 20);
		this.color = color;
	}
	
	@Override
	public void draw(Graphics2D g){
		g.setColor(color);
		g.fillRect((int) getX(), (int) getY(), (int) getWidth(), (int) getHeight());
	}
	
	@Override
	public void update(){
		updates++;
		// nextScene is called on every update for as long as sceneKey stays held.
		if(isKeyPressed(sceneKey)){
			Engine_2.nextScene();
		}
	}
	
	@Override
	public void collidedWith(Entity e2){
		collided = e2;
	}
}
