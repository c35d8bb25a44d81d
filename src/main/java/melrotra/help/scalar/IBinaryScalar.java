package melrotra.help.scalar;

/**
 * Common parent for binary scalar operations. It declares no methods; each subinterface defines
 * apply for its own value type.
 */
public interface IBinaryScalar
{
 
   // Jest tylko interfejsem definiującym funkcje dla wszystkich rodzajów działań matematycznych. Klasa ta
   // nie definiuje sposobu działania.
}
