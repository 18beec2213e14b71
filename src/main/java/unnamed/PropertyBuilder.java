package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A PropertyBuilder is used to create {@link PropertyDescriptor} objects with a given name.
 */
public final class PropertyBuilder
{
    public final String name;
    /**
     * Stays null until the first annotation is added, so builders that never add one allocate no
     * map.
     */
    public HashMap properties = null;

    /**
     * Create a new property with the given name.
     *
     * @param name
     *            The name of the property.
     */
    public PropertyBuilder( final String name )
    {
        this.name = name;
    }

    /**
     * Creates the {@link PropertyDescriptor}, returning it for use.
     *
     * @return A {@link PropertyDescriptor} holding an unmodifiable copy of the added annotations.
     */
    public PropertyDescriptor build()
    {
        final Map<Class<?>, Annotation> propertyMap;
        if( properties == null)
        {
            propertyMap = Collections.emptyMap();
        }
        else
        {
            // The map is copied, so adding more annotations to this builder after build() does not
            // change a descriptor that was already returned.
            propertyMap = Collections.<Class<?>, Annotation>unmodifiableMap(new HashMap<Class<?>, Annotation>( properties ) );
        }
        return new PropertyDescriptor( name, propertyMap );
    }

    /**
     * Adds an annotation to the property, keyed by its annotation type.
     *
     * @param property
     *            The property annotation to add.
     * @return this, for chaining of {@link #withProperty} invocations
     */
    public <T extends Annotation> PropertyBuilder withProperty( final T property )
    {
        // The local copy keeps pointing at the same map that is created and stored in the field,
        // so put() adds to the builder's own map.
        HashMap propertiesMap = this.properties;
        if (propertiesMap == null)
        {
            properties = propertiesMap = new HashMap<Class<?>, Annotation>();
        }
        // Annotations are keyed by annotation type, so adding a second annotation of the same type
        // replaces the first.
        propertiesMap.put( property.annotationType(), property );
        return this;
    }
}
