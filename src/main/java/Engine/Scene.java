package Engine;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferStrategy;
import java.util.ArrayList;

/**
 * A Scene represents a real game environment. An Scene can be
 * a part of a level or the entire level itself,
 * which depends on design decisions.
 * Most importantly an Scene has an background and can contain
 * several entities.
 * From this follows an Entity represent on an abstract level
 * a gameobject which can be drawn to an appropiated graphics device. 
 * 
 *
 */
public class Scene extends Canvas implements Drawable{
		  
	/**
	 * Creates a new empty scene with a black 
	 * background and a default size of 150*50.
	 */
	public Scene(){
		this(Color.BLACK, new Dimension(150,50));
	}
	
	/**
	 * Creates a new empty scene with the givven background
	 * and size.
	 * @param background The backgroundcolor this scene should have
	 */
	public Scene(Color background, final Dimension size){
		this.background = background;
		setBounds(0,0, size.width, size.height);
		// Frames are drawn actively by the loop through drawScene, not by AWT repaint requests.
		setIgnoreRepaint(true);
	}
	
	@Override
	public void draw(Graphics2D g) {
		g.setColor(background);
		// The background is cleared first so the previous frame is hidden. Entities paint in list
		// order, with later ones on top.
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		for(Entity e : this.entities){
			e.draw(g);
		}
	}
	
	/**
	 * Initialises the canvas for rendering.
	 */
	public void init(){
		// Requires the canvas to be displayable, so it runs only after the scene is in a packed
		// window. drawScene needs this first, or strategy is null.
		createBufferStrategy(2);
		strategy = getBufferStrategy();
	}
	
	/**
	 * Adds an entity to this scene on the last index and
	 * if the add was successful returns true.
	 * @param newEntity The entity to be added to this scene
	 * @return true when successfully added, else false
	 */
	public boolean add(Entity newEntity){
		return entities.add(newEntity);
	}
	
	/**
	 * Draws the current state of this scene to its
	 * canvas.
	 */
	public void drawScene(){
		Graphics2D g = (Graphics2D) strategy.getDrawGraphics();
		//draw everything on screen
		draw(g);
		// Graphics are released every frame before the buffer is shown.
		g.dispose();
		strategy.show();
	}
	
	/**
	 * Updates every entity of this scene.
	 */
	public void moveEntities(){
		for(Entity e : entities){
			e.update();
		}
	}

	/** INSTANCE VARIABLES */
	private Color background;
	private BufferStrategy strategy;
	/**
	 * Public because collision detection reads it directly.
	 */
	public ArrayList<Entity> entities = new ArrayList<Entity>();

}
