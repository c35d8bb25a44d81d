package melrotra.item.matrix.format;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Formats used to turn dates and numbers of a matrix into text.
 */
public class MutableMatrixFormat
{

   private SimpleDateFormat dateTimeFormat;
   private DecimalFormat decimalFormat;

   public MutableMatrixFormat(SimpleDateFormat dateTimeFormat, DecimalFormat decimalFormat)
   {
      this.dateTimeFormat = dateTimeFormat;
      this.decimalFormat = decimalFormat;
   }

   public SimpleDateFormat getDateTimeFormat()
   {
      return dateTimeFormat;
   }

   public DecimalFormat getDecimalFormat()
   {
      return decimalFormat;
   }
}
