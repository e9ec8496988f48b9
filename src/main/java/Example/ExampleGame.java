package Example;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import Engine.Engine_2;
import Engine.Entity;
import Engine.Scene;

/**
 * An example game of two scenes. The player is moved with the arrow keys,
 * reaching the goal sends it to the next scene, Escape ends the game.
 *
 */
public class ExampleGame {
	
	/**
	 * A square filled with its colour, which stands still.
	 */
	private static class Square extends Entity{
		private Color color;
		
		public Square(int x, int y, Color color){
			super(x, y, 30, 30);
			this.color = color;
		}
		
		@Override
		public void draw(Graphics2D g){
			g.setColor(color);
			g.fillRect((int) getX(), (int) getY(), (int) getWidth(), (int) getHeight());
		}
		
		@Override
		public void update(){
		}
		
		@Override
		public void collidedWith(Entity e2){
		}
	}
	
	/**
	 * A square moved by the arrow keys, which goes back to its start
	 * and on to the next scene when it reaches the goal.
	 */
	private static class Player extends Square{
		private int startX, startY;
		
		public Player(int x, int y){
			super(x, y, Color.GREEN);
			startX = x;
			startY = y;
		}
		
		@Override
		public void update(){
			if(isKeyPressed(KeyEvent.VK_ESCAPE)){
				System.exit(0);
			}
			// Right and Left held together cancel to 0; Right alone moves 3 pixels per update, so
			// diagonal moves are 3 on each axis.
			int dx = (isKeyPressed(KeyEvent.VK_RIGHT) ? 3 : 0) - (isKeyPressed(KeyEvent.VK_LEFT) ? 3 : 0);
			int dy = (isKeyPressed(KeyEvent.VK_DOWN) ? 3 : 0) - (isKeyPressed(KeyEvent.VK_UP) ? 3 : 0);
			move(dx, dy);
		}
		
		@Override
		public void collidedWith(Entity e2){
			// The player returns to its start before the scene changes, so coming back to this
			// scene later finds it at (20, 85) and not on the goal.
			moveTo(startX, startY);
			Engine_2.nextScene();
		}
	}
	
	public static void main(String[] args){
		ArrayList<Scene> scenes = new ArrayList<>();
		ArrayList<Player> players = new ArrayList<>();
		for(Color background : new Color[]{Color.DARK_GRAY, Color.BLUE}){
			Scene scene = new Scene(background, new Dimension(400, 200));
			// A y of 85 with height 30 centres the square in the 200-high scene: 85 + 30 + 85 =
			// 200.
			Player player = new Player(20, 85);
			scene.add(player);
			scene.add(new Square(340, 85, Color.RED));
			scenes.add(scene);
			players.add(player);
		}
		// Each player, one per scene, is added here so that key state reaches it, as keys reach
		// added entities in EngineTest.
		Engine_2.getInstance(scenes);
		for(Player player : players){
			Engine_2.add(player);
		}
		Engine_2.startGame();
	}
}
