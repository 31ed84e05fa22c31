package mars.drawingx.application.parameters;

/**
 * Defines the possible initial gadget selections.
 * <ul>
 * <li>{@code NONE}: no gadgets are initially selected.</li>
 * <li>{@code ANNOTATED}: annotated fields are selected.</li>
 * <li>{@code DEFAULT}: the default selection is used.</li>
 * </ul>
 */
public enum GadgetSelection {
    /**
     * ANNOTATED is the default used by Options.gadgetSelection.
     */
    NONE, ANNOTATED, DEFAULT
}
