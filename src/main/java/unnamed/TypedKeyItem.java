package unnamed;

public final class TypedKeyItem implements KeyTypeProvider {
    public static final int $stable = 0;
    public final yt6 key;
    public final yt6 type;
    public final ImageChangeHandler item;

    public TypedKeyItem(yt6 key, yt6 type, ImageChangeHandler listItem) {
        this.key = key;
        this.type = type;
        this.item = listItem;
    }

    public final ImageChangeHandler getItem() {
        return this.item;
    }

    @Override
    public yt6 getKey() {
        return this.key;
    }

    @Override
    public yt6 getType() {
        return this.type;
    }
}
