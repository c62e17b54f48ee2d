/*
 * Describes one search option: a display name, the request keys and value it maps to, and an int
 * input type. All of these are fixed at construction because there are no setters.
 */
package net.jaltemex.studioproject.model.entity;

public class SearchType {
    private String name;//标题
    private String typeKey;
    private String typeValue;
    private String keywordKey;
    private int inputType;

    public SearchType(String name,String keywordKey, String typeKey, String typeValue, int inputType) {
        this.name=name;
        this.typeKey = typeKey;
        this.keywordKey=keywordKey;
        this.typeValue = typeValue;
        this.inputType = inputType;
    }

    /**
     * This overload leaves keywordKey null, so getKeywordKey returns null for options built
     * without a keyword key.
     */
    public SearchType(String name,String typeKey, String typeValue, int inputType) {
        this.name=name;
        this.typeKey = typeKey;
        this.typeValue = typeValue;
        this.inputType = inputType;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public int getInputType() {
        return inputType;
    }

    public String getName() {
        return name;
    }

    public String getKeywordKey() {
        return keywordKey;
    }

    @Override
    public String toString() {
        // Omits name and keywordKey: new SearchType("x", "k", "v", 1) prints
        // SearchType{typeKey='k', typeValue='v', inputType=1}.
        return "SearchType{" +
                "typeKey='" + typeKey + '\'' +
                ", typeValue='" + typeValue + '\'' +
                ", inputType=" + inputType +
                '}';
    }
}
