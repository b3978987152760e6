/*
 * Immutable holder for four Class references, each set once by the constructor; null values are
 * accepted unchecked.
 */
package app.camera2;

public final class ClassQuad {
    public final Class firstClass;
    public final Class secondClass;
    public final Class thirdClass;
    public final Class fourthClass;

    public ClassQuad(Class cls, Class cls2, Class cls3, Class cls4) {
        this.firstClass = cls;
        this.secondClass = cls2;
        this.thirdClass = cls3;
        this.fourthClass = cls4;
    }
}
