/*
 * Declares a flat, read-only set of seventy-seven getters whose numeric suffix gives each value's
 * position, from 1 to 77 with no gaps. Fifty-nine return long, fifteen return String and three
 * return boolean, mixed in position order. Callers can only address a value by its position
 * suffix, so inserting or renumbering a getter shifts the meaning for every implementer and
 * caller.
 */
package unnamed;

public interface FlagSet2 {
   long getLong1();

   long getLong2();

   long getLong3();

   long getLong4();

   /**
    * First of the three booleans; the others are getBoolean54 and getBoolean61.
    */
   boolean getBoolean5();

   /**
    * First of the fifteen strings; the rest are spread through the set, the last being
    * getString67.
    */
   String getString6();

   long getLong7();

   long getLong8();

   long getLong9();

   long getLong10();

   long getLong11();

   long getLong12();

   long getLong13();

   long getLong14();

   String getString15();

   String getString16();

   long getLong17();

   long getLong18();

   long getLong19();

   long getLong20();

   long getLong21();

   long getLong22();

   long getLong23();

   long getLong24();

   long getLong25();

   long getLong26();

   long getLong27();

   String getString28();

   long getLong29();

   String getString30();

   String getString31();

   String getString32();

   long getLong33();

   long getLong34();

   long getLong35();

   long getLong36();

   long getLong37();

   long getLong38();

   long getLong39();

   long getLong40();

   long getLong41();

   long getLong42();

   long getLong43();

   long getLong44();

   long getLong45();

   long getLong46();

   long getLong47();

   long getLong48();

   long getLong49();

   String getString50();

   long getLong51();

   String getString52();

   long getLong53();

   boolean getBoolean54();

   long getLong55();

   String getString56();

   long getLong57();

   String getString58();

   String getString59();

   long getLong60();

   boolean getBoolean61();

   long getLong62();

   long getLong63();

   String getString64();

   String getString65();

   long getLong66();

   String getString67();

   long getLong68();

   long getLong69();

   long getLong70();

   long getLong71();

   long getLong72();

   long getLong73();

   long getLong74();

   long getLong75();

   long getLong76();

   long getLong77();
}
