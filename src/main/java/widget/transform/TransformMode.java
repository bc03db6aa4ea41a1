/*
 * Lists five named modes, from Translate to MatchLayout, used as transform options.
 */
package widget.transform;

public enum TransformMode {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
