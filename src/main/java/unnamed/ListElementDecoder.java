/*
 * Decodes a JSON array tree element by element, using the decimal string of each position as its
 * tag so elementByTag can map it back to an array entry.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ListElementDecoder extends JsonElementDecoder {
    public final JsonArrayNode value;
    public final int size;
    public int currentIndex;

    public ListElementDecoder(JsonFormat json, JsonArrayNode value) {
        super(json, value, null, 4, null);
        this.value = value;
        this.size = getValue().size();
        // Starts at -1 so the first decodeElementIndex call yields index 0.
        this.currentIndex = -1;
    }

    @Override
    public JsonArrayNode getValue() {
        return this.value;
    }
    
    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return String.valueOf(index);
    }
    
    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        
        // Example with size 2: successive calls return 0, then 1, then -1, which ends decoding; an
        // empty array returns -1 at once.
        if (this.currentIndex < this.size - 1) {
            this.currentIndex++;
            return this.currentIndex;
        }
        
        return -1;
    }
    
    @Override
    public final JsonTreeNode elementByTag(String tag) {
        tag.getClass();
        // Tags are the decimal indices produced by elementName, so parsing restores the position.
        return this.getValue().get(Integer.parseInt(tag, 10));
    }
}
