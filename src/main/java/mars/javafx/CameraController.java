/*
 * Flies a JavaFX camera with keyboard and mouse. The position and three angles are kept in fields,
 * and reposition turns them into the camera's transform list. Arrow and page keys set direction
 * values through an input binding. An animation timer, started by the constructor, reads those
 * values and the accumulated mouse movement on each frame. It then moves and turns the camera and
 * calls reposition again.
 */
package mars.javafx;

import javafx.animation.AnimationTimer;
import javafx.geometry.Point3D;
import javafx.scene.Camera;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

import mars.geometry.Vector;
import mars.input.InputController;
import mars.input.InputProviderJavaFX;
import mars.input.InputTrigger;
import mars.time.Timer;

public class CameraController
{
	private Camera camera;
	private Point3D cameraP;
	/**
	 * Angles are in radians; reposition converts them to degrees for Rotate.
	 */
	private double cameraAngleX, cameraAngleY, cameraAngleZ;
	
	private InputController inputController;
	
	/**
	 * camera must be assigned before reposition, because reposition writes its transforms. The
	 * timer fields are initialized before this body runs, so the animation can be started at the
	 * end.
	 */
	public CameraController(Scene scene, Camera camera, Point3D cameraP, Point3D cameraD)
	{
		this.camera = camera;
		reposition(cameraP, cameraD);
		setInputController(scene);
		animationTimer.start();
	}
	
	public void reposition(Point3D cameraP, double cameraAngleX, double cameraAngleY, double cameraAngleZ)
	{
		this.cameraP = cameraP;
		this.cameraAngleX = cameraAngleX;
		this.cameraAngleY = cameraAngleY;
		this.cameraAngleZ = cameraAngleZ;
		
		// The list is cleared and rebuilt so transforms never accumulate. The translation comes
		// first, followed by the Z, Y and X rotations, so the rotations turn the camera about its
		// own position.
		camera.getTransforms().clear();
		camera.getTransforms().addAll(
				new Translate(cameraP.getX(), cameraP.getY(), cameraP.getZ()),
				new Rotate(Math.toDegrees(cameraAngleZ), Rotate.Z_AXIS),
				new Rotate(Math.toDegrees(cameraAngleY), Rotate.Y_AXIS),
				new Rotate(Math.toDegrees(cameraAngleX), Rotate.X_AXIS));
	}
	
	/**
	 * Derives pitch and yaw, with zero roll, from the direction to the target. Example: from the
	 * origin towards (10,0,0), yaw is atan2(10,0)=π/2 and pitch is 0. Towards (0,-10,10), q has
	 * length 10, so pitch is -atan2(-10,10)=π/4.
	 */
	public void reposition(Point3D cameraP, Point3D cameraTarget)
	{
		Point3D cameraD = cameraTarget.subtract(cameraP);
		Point3D q = new Point3D(cameraD.getX(), 0, cameraD.getZ());
		reposition(cameraP, -Math.atan2(cameraD.getY(), q.magnitude()), Math.atan2(cameraD.getX(), cameraD.getZ()), 0);
	}
	
	public Camera getCamera()
	{
		return camera;
	}
	
	public Point3D getCameraP()
	{
		return cameraP;
	}
	
	public double getCameraAngleX()
	{
		return cameraAngleX;
	}
	
	public double getCameraAngleY()
	{
		return cameraAngleY;
	}
	
	public double getCameraAngleZ()
	{
		return cameraAngleZ;
	}
	
	/**
	 * Speed is in scene units per unit of Timer time; sensitivity is in radians per unit of mouse
	 * movement.
	 */
	private double cameraSpeed = 20;
	private double mouseSensitivity = 0.001;
	private int dirX = 0, dirY = 0, dirZ = 0;
	
	private void setInputController(Scene scene)
	{
		inputController = new InputController(new InputProviderJavaFX(scene, true), true);
		inputController.bind(InputTrigger.KEY, (e, s) -> {
			// Each axis is the difference of the keyDir values of two opposite keys, so holding
			// both keys of a pair cancels out.
			dirX = s.keyDir(KeyCode.RIGHT) - s.keyDir(KeyCode.LEFT);
			dirY = s.keyDir(KeyCode.PAGE_UP) - s.keyDir(KeyCode.PAGE_DOWN);
			dirZ = s.keyDir(KeyCode.UP) - s.keyDir(KeyCode.DOWN);
		});
	}
	
	public double getCameraSpeed()
	{
		return cameraSpeed;
	}
	
	public void setCameraSpeed(double cameraSpeed)
	{
		this.cameraSpeed = cameraSpeed;
	}
	
	private Timer timer = new Timer();
	private double timeLast = 0;
	private AnimationTimer animationTimer = new AnimationTimer()
	{
		@Override
		public void handle(long now)
		{
			double time = timer.getTime();
			double td = time-timeLast;
			Point3D cameraP = getCameraP();
			double cameraAngleX = getCameraAngleX();
			double cameraAngleY = getCameraAngleY();
			double cameraAngleZ = getCameraAngleZ();
			Transform tC = getCamera().getLocalToParentTransform();
			// Copies only the 3x3 part of the camera transform and drops the translation, so
			// transforming (0,0,1) gives the camera's forward direction.
			Transform tCamera = Transform.affine(tC.getMxx(), tC.getMxy(), tC.getMxz(), 0, tC.getMyx(), tC.getMyy(), tC.getMyz(), 0, tC.getMzx(), tC.getMzy(), tC.getMzz(), 0);
			Point3D cz = new Point3D(0, 0, 1);
			cz = tCamera.transform(cz);
			// Crossing forward with (0,-1,0) gives a horizontal right axis, and crossing right
			// with forward gives the camera's up axis.
			Point3D cx = cz.crossProduct(0, -1, 0).normalize();
			Point3D cy = cx.crossProduct(cz);
			// Normalizing the summed direction makes diagonal moves as fast as straight ones. With
			// no key held the sum is zero, normalize returns zero, and the camera stays put.
			Point3D o = cx.multiply(dirX).add(cy.multiply(dirY)).add(cz.multiply(dirZ)).normalize().multiply(td*cameraSpeed);
			cameraP = cameraP.add(o);
			
			// calculating mouse input deltas only in display (because the deltas are cumulative, and thus only valid between display cycles)
			Vector mm = inputController.getState().getMousePositionCumulativeAndReset();
			// A NaN x means no mouse movement is available, so the angles stay unchanged.
			// Otherwise, moving 100 units right adds 0.1 rad to the yaw.
			if(!Double.isNaN(mm.x))
			{
				cameraAngleX += -mm.y *mouseSensitivity;
				cameraAngleY += mm.x *mouseSensitivity;
			}
			reposition(cameraP, cameraAngleX, cameraAngleY, cameraAngleZ);
			
			// Storing the time after each frame makes td the gap between consecutive frames.
			timeLast = time;
		}
	};
}
