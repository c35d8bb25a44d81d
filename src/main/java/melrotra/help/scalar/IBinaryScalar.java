package melrotra.help.scalar;

/**
 * Common parent for binary scalar operations. It declares no methods; each subinterface defines
 * apply for its own value type.
 */
public interface IBinaryScalar
{
 
   // Jest tylko interfejsem definiuj¹cym funkcje dla wszystkich rodzajów dzia³añ matematycznych. Klasa ta
   // nie definiuje sposobu dzia³ania.
}
