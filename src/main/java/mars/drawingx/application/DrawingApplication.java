package mars.drawingx.application;

import com.sun.scenario.Settings;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.animation.AnimationTimer;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.beans.property.Property;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.SeparatorMenuItem;
import javafx.scene.control.SplitPane;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCharacterCombination;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import mars.drawingx.application.parameters.GadgetSelection;
import mars.drawingx.application.parameters.WindowState;
import mars.drawingx.drawing.Drawing;
import mars.drawingx.drawing.DrawingUtils;
import mars.drawingx.drawing.InputReceiver;
import mars.drawingx.drawing.View;
import mars.drawingx.gadgets.Gadget;
import mars.drawingx.gadgets.annotations.AnnotationGadget;
import mars.drawingx.gadgets.annotations.DefaultAnnotations;
import mars.drawingx.gadgets.annotations.NoGadget;
import mars.drawingx.gadgets.annotations.RecurseGadgets;
import mars.drawingx.gadgets.annotations.SuperclassGadgets;
import mars.drawingx.resources.Resources;
import mars.drawingx.utils.FieldObject;
import mars.drawingx.utils.FontAwesome;
import mars.drawingx.utils.Reflection;
import mars.drawingx.utils.Utils;
import mars.geometry.Vector;
import mars.input.InputController;
import mars.input.InputEvent;
import mars.input.InputProviderJavaFX;
import mars.input.InputState;
import mars.input.InputTrigger;

/**
 * JavaFX application that shows one drawing with optional gadget controls built from annotated
 * fields. The instance the toolkit creates only signals readiness in start(); each launch call
 * builds and drives a separate instance.
 */
public class DrawingApplication extends Application {

    /** If the JavaFX toolkit has been initialized. */
    private static Boolean toolkitInitialized = false;
    /**
     * Guards toolkitInitialized. start() sets the flag under this lock and launch waits on it, so
     * no stage is built before the toolkit exists.
     */
    private static Object toolkitInitializationLock = new Object();

    static {
        // Run animation pulses at full speed.
        Settings.set("javafx.animation.fullspeed", "true");

        // Exit the JavaFX runtime when the last window is closed.
        Platform.setImplicitExit(true);

        // First call to launch starts up the JavaFX toolkit.  We call it from a different thread because
        // launch is a blocking method.
        new Thread(() -> launch(new String[0])).start();
    }

    /** Maps a class to its default gadget annotation. */
    static Map<Class<?>, Annotation> defaultAnnotations = new HashMap<>();

    // Drawing being controlled by the application.
    private Drawing drawing;

    /**
     * Receives canvas input and forwards each event to processInputEvent.
     */
    private InputController inputController;

    /**
     * Last known mouse position in canvas coordinates; stays null until the first input event.
     */
    private Vector mousePosition;
    private Vector pointerWorld;
    private Vector pointerView;

    /** Objects for which gadgets have to be created. */
    private List<Object> gadgetObjects;

    /** List of all the parameter control gadgets. */
    private List<Gadget<?>> gadgets = new ArrayList<>();

    /** Maps a gadget to its gadget bar. */
    private Map<Gadget<?>, GadgetBar<?>> mapGadgetToBar = new HashMap<>();

    /** Maps a gadget to its corresponding field object. */
    private Map<Gadget<?>, FieldObject> mapGadgetToFieldObject = new HashMap<>();
    /**
     * Reverse of mapGadgetToFieldObject, used to skip fields that already have a gadget.
     */
    private Map<FieldObject, Gadget<?>> mapFieldObjectToGadget = new HashMap<>();

    // Options for this application.
    private Options options;

    private boolean showStats = false;
    private boolean showHelpInput = false;

    private Stage stage;
    private Scene sceneGUI;
    private Scene sceneCanvas;

    private DrawingCanvas canvas;
    private ToggleGroup toggleGroup;
    private Pane canvasPane;
    private SplitPane splitPane;
    private ScrollPane scrollPane;
    private VBox gadgetBars;
    private ScrollPane gadgetBarsPane;
    private MenuBar menuBar;
    private VBox vboxScene;
    private Node drawingControls;
    private ToggleButton btnReceiveInputDrawing;
    private ToggleButton btnReceiveInputView;
    private Label lblPointerWorld;
    private Label lblPointerView;

    /**
     * Launches a drawing application for the calling drawing class using the given options.
     * This method returns as soon as the drawing application has been scheduled
     * to launch on the JavaFX event queue.
     *
     * @param options Options for the launch.
     */
    public static void launch(Options options) {
        // Depth 3 skips getStackTrace, launch(Options, int) and this method, reaching the caller.
        // Any extra wrapping call between the caller and launch(Options, int) must raise this
        // number.
        launch(options, 3);
    }

    public static void launch(double width, double height) {
        Options options = new Options();
        options.drawingSize = new Vector(width, height);
        launch(options, 3);
    }

    public static void launchDefault(double width, double height) {
        Options options = new Options();
        options.drawingSize = new Vector(width, height);
        options.gadgetSelection = GadgetSelection.DEFAULT;
        launch(options, 3);
    }

    /**
     * Launches a drawing application for the drawing class found on the call stack at the
     * specified depth.  The class is instantiated and then launched with itself and the
     * instance as gadget objects.
     *
     * @param options Options for the launch.
     * @param stackDepth Depth of the drawing class's frame on the stack.
     */
    public static void launch(Options options, int stackDepth)  {
        // The class found here must be a Drawing with an accessible no-argument constructor.
        String className = Thread.currentThread().getStackTrace()[stackDepth].getClassName();

        try {
            // On failure the error is only printed and nothing is launched.
            Drawing drawing = (Drawing)Class.forName(className).newInstance();
            // Passing both the class and the instance yields gadgets for static and instance
            // fields.
            launch(drawing, options, drawing.getClass(), drawing);
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the given drawing and shows it in a drawing application using the given options.
     * This method waits for the JavaFX toolkit to be initialized and returns as soon as the
     * drawing application has been scheduled to launch on the JavaFX event queue.
     *
     * @param drawing Drawing to display.
     * @param options Options for this application.
     * @param gadgetObjects Objects (or classes) for which to build parameter controls.
     */
    public static void launch(Drawing drawing, Options options, Object... gadgetObjects) {
        // Blocks the calling thread until start() has run on the toolkit thread. An interrupt is
        // printed and the wait resumes, so this never returns before the toolkit is up.
        synchronized (toolkitInitializationLock) {
            while (!toolkitInitialized) {
                try {
                    toolkitInitializationLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // All setup runs on the JavaFX thread. Any failure in init or construction ends the whole
        // JavaFX runtime.
        Platform.runLater(() -> {
            try {
                // init runs before gadgets are built, so fields it assigns are the values the
                // gadgets start from.
                drawing.init();

                DrawingApplication app = new DrawingApplication();
                app.initialize(drawing, options, gadgetObjects);
            } catch (Throwable t) {
                t.printStackTrace();
                Platform.exit();
            }
        });
    }

    /**
     * Called once by the toolkit started in the static block; wakes every launch call waiting for
     * initialization.
     */
    @Override
    public void start(Stage primaryStage) throws Exception {
        synchronized (toolkitInitializationLock) {
            toolkitInitialized = true;
            toolkitInitializationLock.notifyAll();
        }
    }

    /**
     * Main beat of the application.
     *
     * Calls processPendingEvents on InputController to process any outstanding input events.
     * Then, for each gadget, it copies field values changed by the drawing's code into the
     * gadget and updates the gadget.  Finally it redraws the canvas.
     */
    private AnimationTimer animationTimer = new AnimationTimer()
    {
        @Override
        public void handle(long now)
        {
            // Process any pending events.
            inputController.processPendingEvents();
            // Recomputed every frame so the pointer readouts follow view changes even when the
            // mouse does not move.
            updatePointers();

            for (Gadget<?> gadget : gadgets) {

                // Check for field changes made by the drawing's code.
                FieldObject fieldObject = mapGadgetToFieldObject.get(gadget);
                // Picks up values the drawing's code wrote to the field since the last frame.
                Object value = Reflection.getFieldValueForced(fieldObject.field, fieldObject.object);
                Object valueGadget = gadget.parameterProperty().getValue();
                if (!value.equals(valueGadget)) {
                    ((Property)gadget.parameterProperty()).setValue(value);
                }

                gadget.update();
            }

            // Redraw comes after all gadgets update, so the frame shows current parameter values.
            canvas.redraw();

            if (showStats) {
                // Overlays are drawn after the redraw so they sit on top of the drawing.
                drawStats();
            }

            if (showHelpInput) {
                drawHelpInput();
            }
        }
    };

    private void drawStats() {
        View view = canvas.getView();
        DrawingUtils.drawInfoText(view, canvas.getProfiler().getDescription(-1));
    }

    private void drawHelpInput() {
        View view = canvas.getView();
        DrawingUtils.drawInfoText(view,
            "Keyboard and mouse input:",
            "=========================",
            "",
            "<~>                  - Select the drawing to react to input.",
            "<shift><~>           - Select the view to react to input.",
            "<1>, <2>, <3>, ...   - Select corresponding gadget to react to input.",
            "",
            "View",
            "   left button drag          - Move the world.",
            "   mouse wheel               - Zoom in/out about the pointer.",
            "",
            "Vector gadget",
            "   left button click         - Set the vector to the point clicked.",
            "   <ctrl> + left button drag - Drag the vector from its current position.",
            "   right button drag         - Drag the vector from (0, 0).",
            "   <shift> modifier          - Precision mode.",
            "",
            "Double gadget",
            "   mouse wheel               - Increase/decrease value.",
            "   left button drag up/down  - Increase/decrease value.",
            "   <page down>/<page up>     - Increase/decrease value.",
            "   <shift> modifier          - Precision mode.",
            "",
            "Animation gadget",
            "   mouse wheel               - Increase/decrease speed.",
            "   left click                - Start/stop.",
            "   <space>                   - Start/stop.",
            "   right click               - Rewind.",
            "   <home>                    - Rewind.",
            "   middle click              - Reset speed.",
            "   <delete>                  - Reset speed.",
            "",
            "Boolean gadget",
            "   mouse wheel               - Toggle value.",
            "   <space>                   - Toggle value.",
            "   left click                - Set to true.",
            "   right click               - Set to false.");
    }

    /**
     * Initializes input for the application.
     */
    private void initInput(Scene scene) {
        scene.addEventHandler(KeyEvent.KEY_PRESSED, (event) -> {
            // The buttons and gadget bars exist only with the GUI.
            if (!options.constructGui) {
                return;
            }

            // Backquote selects the drawing button; with shift it selects the view button.
            if (event.getCode() == KeyCode.BACK_QUOTE) {
                (event.isShiftDown() ? btnReceiveInputView : btnReceiveInputDrawing).setSelected(true);
            }

            if (event.getCode().isDigitKey()) {
                // Keys 1..9 select gadgets 0..8 and key 0 selects the tenth. For example, '0'
                // becomes 10 and then index 9. The digit comes from the key's name ("1" or
                // "Numpad 1"), as the key's text may be a symbol with shift or on some layouts.
                String name = event.getCode().getName();
                int i = name.charAt(name.length() - 1) - '0';
                if (i == 0) {
                    i = 10;
                }

                i--;
                // Digits past the number of gadgets are ignored.
                if (i < gadgets.size()) {
                    mapGadgetToBar.get(gadgets.get(i)).getBtnReceiveInput().setSelected(true);
                }
            }
        });

        // Input is read from the canvas only, so the canvas must hold focus for key events to
        // arrive.
        this.inputController = new InputController(new InputProviderJavaFX(canvas, false), false);
        inputController.bind(InputTrigger.ANY, (e, s) -> processInputEvent(e, s));
    }

    /**
     * Processes input events from the input provider.
     *
     * If the GUI was not constructed this method forwards all received events directly to
     * the drawing.  Otherwise it consults the toggle group to determine what should
     * receive the given input event and forwards the event to that receiver.
     *
     * @param event Input event.
     * @param state Current input state.
     */
    private void processInputEvent(InputEvent event, InputState state) {
        InputReceiver inputReceiver;
        if (options.constructGui) {
            // A toggle group can end up with nothing selected; input is then dropped.
            Toggle selectedToggle = toggleGroup.getSelectedToggle();
            if (selectedToggle == null) {
                return;
            }

            // Each toggle button carries its input receiver (the drawing, the view or a gadget) as
            // user data.
            inputReceiver = (InputReceiver)selectedToggle.getUserData();
        } else {
            inputReceiver = drawing;
        }

        // Stored so the per-frame updatePointers can recompute pointers without a new event.
        this.mousePosition = state.getMousePosition();
        updatePointers();
        inputReceiver.receiveEvent(event, state, pointerWorld, pointerView);
    }

    /**
     * Updates the pointer positions in world and view space, if the mouse position is known.
     */
    void updatePointers() {
        if (mousePosition == null)
            return;

        View view = canvas.getView();
        // Inverting the total transforms maps the canvas position back into world and view space.
        pointerWorld = view.getTransformationWorldTotal().inverse().applyTo(mousePosition);
        pointerView = view.getTransformationViewTotal().inverse().applyTo(mousePosition);

        // The labels exist only when the GUI is built.
        if (this.options.constructGui) {
            lblPointerWorld.setText(pointerWorld.toString());
            lblPointerView.setText(pointerView.toString());
        }
    }

    /*
     * Menu actions
     */

    private void exit() {
        stage.close();
    }

    private void toggleFullScreen() {
        stage.setFullScreen(!stage.isFullScreen());
    }

    private void toggleGUI() {
        // The canvas pane moves between the split pane and the canvas scene; the canvas scene takes
        // over the menu accelerators so that F12 also toggles back. A window size set explicitly
        // stays as it is when the scene changes.
        stage.setWidth(stage.getWidth());
        stage.setHeight(stage.getHeight());
        if (stage.getScene() == sceneGUI) {
            splitPane.getItems().remove(canvasPane);
            sceneCanvas.setRoot(canvasPane);
            sceneCanvas.getAccelerators().putAll(sceneGUI.getAccelerators());
            stage.setScene(sceneCanvas);
        } else if (sceneGUI != null) {
            sceneCanvas.setRoot(new Pane());
            splitPane.getItems().add(canvasPane);
            stage.setScene(sceneGUI);
        }
        canvas.requestFocus();
    }

    private void showAbout() {
        Alert alert = new Alert(Alert.AlertType.INFORMATION);
        alert.setGraphic(new ImageView(Resources.getIconsApplication()[3]));
        alert.setTitle("About DrawingFX Framework");
        alert.setHeaderText("DrawingFX Framework");
        alert.setContentText(
            "Version 0.6 (2018-02-26)\n" +
            "Copyright © 2017 Example Author");
        Stage stage = (Stage)alert.getDialogPane().getScene().getWindow();
        stage.getIcons().addAll(Resources.getIconsApplication());
        alert.showAndWait();
    }

    private void toggleProfiler() {
        showStats = !showStats;
    }

    private void toggleHelpInput() {
        showHelpInput = !showHelpInput;
    }

    /*
     * Drawing application initialization
     */

    private void initialize(Drawing drawing, Options options, Object... gadgetObjects) {
        // Initialize fields.
        this.drawing = drawing;
        // A null options argument falls back to defaults.
        this.options = options == null ? new Options() : new Options(options);
        this.gadgetObjects = new ArrayList<>(Arrays.asList(gadgetObjects));

        // Construct stage.
        stage = createStage();

        // The stage is shown before focus is requested so the request takes effect.
        stage.show();
        canvas.requestFocus();

        // Start animation timer.
        animationTimer.start();
    }

    /**
     * Creates a gadget for the field of the given field object, or returns null if the field
     * should not be represented by a gadget.
     *
     * @param fieldObject Field and the object holding it.
     * @return The created gadget, or null.
     * @throws IllegalStateException If the field has multiple gadget annotations.
     * @throws IllegalStateException If the field is not initialized.
     */
    private <T> Gadget<T> createGadget(FieldObject fieldObject) {
        // A field can be marked to not be represented by a gadget.
        if (fieldObject.field.isAnnotationPresent(NoGadget.class)) {
            return null;
        }

        Annotation annotation = null;

        // Find a gadget to build for the field.
        for (Annotation current : fieldObject.field.getAnnotations()) {
            // A gadget annotation is any annotation whose own type is marked with
            // AnnotationGadget. Two such annotations on one field are rejected.
            if (current.annotationType().getAnnotation(AnnotationGadget.class) != null) {
                if (annotation != null) {
                    throw new IllegalStateException("Field " + fieldObject.field + " cannot have multiple gadget annotations.");
                }

                annotation = current;
            }
        }

        // Without an explicit annotation, DEFAULT selection looks up a default by the field's
        // exact declared type.
        if (annotation == null && this.options.gadgetSelection == GadgetSelection.DEFAULT) {
            annotation = DefaultAnnotations.MAP.get(fieldObject.field.getType());
        }

        if (annotation == null) {
            return null;
        }

        // The gadget class comes from the AnnotationGadget marker and must have an accessible
        // no-argument constructor.
        Class<? extends Gadget<T>> gadgetClass = (Class<? extends Gadget<T>>)annotation.annotationType()
            .getAnnotation(AnnotationGadget.class).value();

        Gadget<T> gadget;
        try {
            gadget = gadgetClass.newInstance();
            gadget.init(annotation);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }

        // Fields must be assigned before gadgets are built; a null value throws.
        T value = (T)Reflection.getFieldValueForced(fieldObject.field, fieldObject.object);
        if (value == null) {
            throw new IllegalStateException("Field " + fieldObject.field + " is not initialized.");
        }

        // The initial value is set before the listener is attached, so this write does not go back
        // to the field.
        gadget.parameterProperty().setValue(value);

        // Whenever the value of the gadget changes make sure that the field has the proper value.
        gadget.parameterProperty().addListener(new ChangeListener<T>() {
            @Override
            public void changed(ObservableValue<? extends T> observable, T oldValue, T newValue) {
                Reflection.setFieldValueForced(fieldObject.field, fieldObject.object, newValue);
            }
        });

        return gadget;
    }

    private void createGadgetFromFieldObject(FieldObject fieldObject) {
        // Only fields that received a gadget are recorded, so this check never skips a field that
        // had none.
        if (mapFieldObjectToGadget.containsKey(fieldObject)) {
            return;
        }

        Gadget<?> gadget = createGadget(fieldObject);
        // Recursion covers static fields of the field's declared type and instance fields of its
        // current value.
        if (fieldObject.field.isAnnotationPresent(RecurseGadgets.class)) {
            createGadgetsForClass(fieldObject.field.getType());
            createGadgetsForObject(Reflection.getFieldValueForced(fieldObject.field, fieldObject.object));
        }

        // The outer gadget is added after any recursed gadgets, so nested ones come first in the
        // list and in the digit-key numbering.
        if (gadget != null) {
            gadgets.add(gadget);
            mapGadgetToFieldObject.put(gadget, fieldObject);
            mapFieldObjectToGadget.put(fieldObject, gadget);
        }
    }

    private void createGadgetsForObject(Object object, Class<?> c) {
        Class<?> superclass = c.getSuperclass();
        // With SuperclassGadgets, inherited fields are handled before the class's own fields, so
        // they get earlier gadget positions.
        if (c.isAnnotationPresent(SuperclassGadgets.class) && superclass != null) {
            createGadgetsForObject(object, superclass);
        }
        for (Field field : c.getDeclaredFields()) {
            // The object pass takes only instance fields; static fields come from
            // createGadgetsForClass.
            if (!Modifier.isStatic(field.getModifiers())) {
                createGadgetFromFieldObject(new FieldObject(field, object));
            }
        }
    }
    private void createGadgetsForObject(Object object) {
        createGadgetsForObject(object, object.getClass());
    }

    private void createGadgetsForClass(Class<?> c) {
        Class<?> superclass = c.getSuperclass();
        if (c.isAnnotationPresent(SuperclassGadgets.class) && superclass != null) {
            createGadgetsForClass(superclass);
        }
        for (Field field : c.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                // Static fields use the class itself as the holder object.
                createGadgetFromFieldObject(new FieldObject(field, c));
            }
        }
    }

    private void createGadgets() {
        for (Object object : gadgetObjects) {
            // Entries may be classes (static fields) or instances (instance fields).
            if (object instanceof Class) {
                createGadgetsForClass((Class<?>)object);
            } else {
                createGadgetsForObject(object);
            }
        }
    }

    private <T> GadgetBar<T> createGadgetBar(Gadget<T> gadget, FieldObject fieldObject) {
        GadgetBar<T> gadgetBar = new GadgetBar<T>(gadget, fieldObject);
        mapGadgetToBar.put(gadget, gadgetBar);

        ToggleButton btnReceiveInput = gadgetBar.getBtnReceiveInput();
        btnReceiveInput.setToggleGroup(toggleGroup);
        btnReceiveInput.setUserData(gadget);
        // Selecting a receiver hands focus back to the canvas so the following key and mouse input
        // reaches it.
        btnReceiveInput.selectedProperty().addListener((observable, oldValue, newValue) -> {
            if (newValue) {
                canvas.requestFocus();
            }
        });

        return gadgetBar;
    }

    private void createGadgetBars(Pane pane) {
        for (Gadget<?> gadget : gadgets) {
            pane.getChildren().add(createGadgetBar(gadget, mapGadgetToFieldObject.get(gadget)));
        }
    }

    private Pane createCanvasPane() {
        canvas = new DrawingCanvas(drawing);
        Pane canvasPane = new Pane(canvas);
        // Min and max height are pinned to the drawing size so the first layout and sizeToScene
        // fit the drawing.
        canvasPane.setPrefWidth(options.drawingSize.x);
        canvasPane.setMinHeight(options.drawingSize.y);
        canvasPane.setMaxHeight(options.drawingSize.y);

        // The canvas always fills its pane.
        canvas.widthProperty().bind(canvasPane.widthProperty());
        canvas.heightProperty().bind(canvasPane.heightProperty());

        // After the first layout the pins are cleared (-1 means computed size), so the user can
        // resize the canvas area.
        Platform.runLater(() -> {
            canvasPane.setMaxHeight(-1);
            canvasPane.setMinHeight(-1);
        });

        return canvasPane;
    }

    private ScrollPane createGadgetBarsPane() {
        gadgetBars = new VBox();
        createGadgetBars(gadgetBars);

        scrollPane = new ScrollPane(gadgetBars);
        scrollPane.setFitToWidth(true);
        scrollPane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
        scrollPane.setPannable(true);
        // A zero minimum lets the split pane divider collapse the gadget area.
        scrollPane.setMinHeight(0);

        // Deferred until after layout, then the scroll pane never grows taller than its gadget
        // bars.
        Platform.runLater(() -> {
            scrollPane.maxHeightProperty().bind(gadgetBars.heightProperty());
        });

        return scrollPane;
    }

    private MenuBar createMenuBar() {
        MenuItem mValuesLoad = new MenuItem("_Load values...");
        mValuesLoad.setAccelerator(KeyCharacterCombination.valueOf("Ctrl+L"));
        // Load, save and export are shown but disabled.
        mValuesLoad.setDisable(true);
        MenuItem mValuesSave = new MenuItem("_Save values...");
        mValuesSave.setAccelerator(KeyCharacterCombination.valueOf("Ctrl+S"));
        mValuesSave.setDisable(true);
        MenuItem mExport = new MenuItem("_Export drawing...");
        mExport.setAccelerator(KeyCharacterCombination.valueOf("Ctrl+E"));
        mExport.setDisable(true);
        MenuItem mExit = new MenuItem("E_xit");
        // Esc closes the stage; with implicit exit on, closing the last window ends the JavaFX
        // runtime.
        mExit.setAccelerator(KeyCharacterCombination.valueOf("Esc"));
        mExit.setOnAction(event -> exit());
        Menu mFile = new Menu("File", null, mValuesLoad, mValuesSave, mExport, new SeparatorMenuItem(), mExit);

        MenuItem mToggleFullScreen = new MenuItem("Toggle _full screen");
        mToggleFullScreen.setAccelerator(KeyCharacterCombination.valueOf("F11"));
        mToggleFullScreen.setOnAction(event -> toggleFullScreen());
        MenuItem mToggleGUI = new MenuItem("Toggle _GUI");
        mToggleGUI.setAccelerator(KeyCharacterCombination.valueOf("F12"));
        mToggleGUI.setOnAction(event -> toggleGUI());
        MenuItem mToggleProfiler = new MenuItem("Toggle profiling");
        mToggleProfiler.setAccelerator(KeyCharacterCombination.valueOf("F10"));
        mToggleProfiler.setOnAction(event -> toggleProfiler());
        Menu mView = new Menu("_View", null, mToggleFullScreen, mToggleGUI, mToggleProfiler);

        MenuItem mToggleHelpInput = new MenuItem("Input");
        mToggleHelpInput.setAccelerator(KeyCharacterCombination.valueOf("F1"));
        mToggleHelpInput.setOnAction(event -> toggleHelpInput());
        MenuItem mAbout = new MenuItem("_About DrawingFX");
        mAbout.setOnAction(event -> showAbout());
        Menu mHelp = new Menu("_Help", null, mToggleHelpInput, new SeparatorMenuItem(), mAbout);

        return new MenuBar(mFile, mView, mHelp);
    }

    private Node createDrawingControls() {
        // The label is an icon glyph from Resources.fontAwesome; it shows only with that font set.
        btnReceiveInputDrawing = new ToggleButton(FontAwesome.MOUSE_POINTER);
        btnReceiveInputDrawing.setUserData(drawing);
        btnReceiveInputDrawing.setFont(Resources.fontAwesome);
        btnReceiveInputDrawing.setToggleGroup(toggleGroup);
        // The drawing receives input by default.
        btnReceiveInputDrawing.setSelected(true);

        double lblWidth = 120;

        lblPointerWorld = new Label();
        lblPointerWorld.setPrefWidth(lblWidth);

        lblPointerView = new Label();
        lblPointerView.setPrefWidth(lblWidth);

        btnReceiveInputView = new ToggleButton(FontAwesome.MOUSE_POINTER);
        btnReceiveInputView.setUserData(canvas.getView());
        btnReceiveInputView.setFont(Resources.fontAwesome);
        btnReceiveInputView.setToggleGroup(toggleGroup);

        HBox drawingControls = new HBox(
            btnReceiveInputDrawing, new Label("World space: "), lblPointerWorld,
            btnReceiveInputView, new Label("View space: "), lblPointerView);
        drawingControls.setSpacing(4);
        drawingControls.setBorder(Utils.createBorder(false, false, true, false));
        drawingControls.setPadding(new Insets(2, 2, 3, 2));
        drawingControls.setAlignment(Pos.CENTER_LEFT);

        return drawingControls;
    }

    private Stage createStage() {
        canvasPane = createCanvasPane();
        // With the GUI, the canvas pane goes into the split pane; toggleGUI moves it to this scene.
        sceneCanvas = new Scene(options.constructGui ? new Pane() : canvasPane);

        // Gadgets must exist before the gadget bars are built from the gadgets list.
        if (options.gadgetSelection != GadgetSelection.NONE) {
            createGadgets();
        }

        if (options.constructGui) {
            // The toggle group must exist before the gadget bars and drawing controls attach their
            // buttons to it.
            toggleGroup = new ToggleGroup();

            gadgetBarsPane = createGadgetBarsPane();

            splitPane = new SplitPane(gadgetBarsPane, canvasPane);
            splitPane.setPadding(new Insets(0));
            SplitPane.setResizableWithParent(gadgetBarsPane, false);
            splitPane.setOrientation(Orientation.VERTICAL);
            VBox.setVgrow(splitPane, Priority.ALWAYS);

            menuBar = createMenuBar();
            drawingControls = createDrawingControls();
            vboxScene = new VBox(menuBar, drawingControls, splitPane);
            sceneGUI = new Scene(vboxScene);
        }

        Stage stage = new Stage();
        // Without the GUI, the bare canvas scene is used and all input goes to the drawing.
        stage.setScene(options.constructGui ? sceneGUI : sceneCanvas);
        stage.setTitle(options.windowTitle == null ? "DrawingFX - " + drawing.getClass().getSimpleName() : options.windowTitle);
        stage.getIcons().addAll(options.icons == null ? Resources.getIconsApplication() : options.icons);
        // NO_MATCH means no key leaves full screen on its own; F11 toggles it and Esc exits.
        stage.setFullScreenExitKeyCombination(KeyCombination.NO_MATCH);

        if (options.resizable) {
            stage.setMaximized(options.initialWindowState == WindowState.MAXIMIZED && options.resizable);
            stage.setFullScreen(options.initialWindowState == WindowState.FULL_SCREEN);
            if (options.initialWindowState == WindowState.NORMAL) {
                // Only a normal window is sized to the scene; maximized and full screen keep the
                // size they get.
                stage.sizeToScene();
            }
        } else {
            // A fixed window always takes the scene's size and ignores initialWindowState.
            stage.setResizable(false);
            stage.sizeToScene();
        }

        if (options.hideMouseCursor) {
            stage.getScene().setCursor(Cursor.NONE);
        }

        // Hook up keyboard and mouse input.
        initInput(stage.getScene());

        return stage;
    }
}
