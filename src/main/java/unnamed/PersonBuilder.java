/*
 * Mutable builder: each setter stores one field and returns this for chaining, and build copies
 * the six current values into a new PersonData. Fields that are never set stay null or false.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public class PersonBuilder {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;

    public PersonBuilder() {
    }

    /**
     * Each call makes a fresh PersonData, so later setter calls do not change persons already
     * built.
     */
    public PersonData build() {
        PersonData person = new PersonData();
        person.name = name;
        person.icon = icon;
        person.uri = uri;
        person.key = key;
        person.isBot = isBot;
        person.isImportant = isImportant;
        return person;
    }

    public PersonBuilder setBot(boolean isBot) {
        this.isBot = isBot;
        return this;
    }

    public PersonBuilder setIcon(IconCompat icon) {
        this.icon = icon;
        return this;
    }

    public PersonBuilder setImportant(boolean isImportant) {
        this.isImportant = isImportant;
        return this;
    }

    public PersonBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public PersonBuilder setName(CharSequence name) {
        this.name = name;
        return this;
    }

    public PersonBuilder setUri(String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Takes an int that it ignores; fields start at their defaults, as with the no-argument
     * constructor.
     */
    public PersonBuilder(int i) {
    }
}
