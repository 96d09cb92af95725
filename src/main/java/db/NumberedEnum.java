/*
 * Lets MessageEncoder write an enum constant as a varint of its number.
 */
package db;

/**
 * An enum constant that is encoded as its number.
 */
public interface NumberedEnum {
    int getNumber();
}
