package net.daum.mf.common.data.mapping;

/**
 * A node of a data mapping tree: the property name of the Java object, the name the data uses for
 * it, and the class to create for it.
 */
public abstract class MappingNode {
    protected String name;
    protected String dataName;
    protected Class<?> cls;

    public MappingNode(String name, String dataName, Class<?> cls) {
        this.name = name;
        this.dataName = dataName;
        this.cls = cls;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public Class<?> getCls() {
        return cls;
    }

    public abstract String toString(String indent);

    @Override
    public String toString() {
        return toString("");
    }
}
