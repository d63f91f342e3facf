package app.videoplayer.freemovie.freemusic.widget.timely;

import android.util.Property;

/**
 * This is a raw Property adapter. Both methods cast the target to TimelyView, so any other target
 * throws ClassCastException.
 */
final class ControlPointsProperty extends Property {

    /**
     * A constructor that takes an identifying name and a type to set.
     *
     * @param clazz A type of object to be set.
     * @param name The name of the target property
     */
    ControlPointsProperty(Class clazz, String name) {
        super(clazz, name);
    }

    @Override
    public final Object get(Object object) {
        return ((TimelyView) object).getControlPoints();
    }

    @Override
    public final void set(Object object, Object value) {
        ((TimelyView) object).setControlPoints((float[][]) value);
    }
}
