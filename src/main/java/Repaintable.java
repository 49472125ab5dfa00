/**
 * Declares one repaint callback for objects that can redraw themselves.
 */
interface Repaintable {
    public void repaint();
}
