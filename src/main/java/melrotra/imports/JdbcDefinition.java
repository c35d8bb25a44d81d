package melrotra.imports;

/**
 * Driver class, url and credentials of a JDBC database.
 */
public class JdbcDefinition
{

   private String driver;
   private String url;
   private String userId;
   private String password;

   public JdbcDefinition(String driver, String url, String userId, String password)
   {
      this.driver = driver;
      this.url = url;
      this.userId = userId;
      this.password = password;
   }

   public String getDriver()
   {
      return driver;
   }

   public String getUrl()
   {
      return url;
   }

   public String getUserId()
   {
      return userId;
   }

   public String getPassword()
   {
      return password;
   }

   @Override
   public String toString()
   {
      // The password is left out because this text goes to logs and exception messages.
      return driver + " " + url;
   }
}
