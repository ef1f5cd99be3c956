/*
 * Settings for descriptor rendering. Most methods take no argument. Others take a
 * ClassifierRenderer, an AnnotationFilter or a set of excluded annotations, and two return
 * booleans for defaults and multi-line output.
 */
package render.descriptor;

import java.util.Set;

public interface RenderingOptions {
    void setDebugMode();

    void setVerboseTypes();

    void setReceiverAfterName();

    void setClassifierRenderer(ClassifierRenderer renderer);

    void setExcludedAnnotations(Set excludedAnnotations);

    boolean isWithDefaults();

    void setAnnotationFilter(AnnotationFilter filter);

    void setRenderCompanion();

    void setNormalizeNames();

    void setPrettyTypes();

    boolean isMultiLine();

    void setParameterNames();

    void setTrimmed();
}
