package melrotra.file;

/**
 * Loads projects.
 */
public interface IProjectLoader
{
}
