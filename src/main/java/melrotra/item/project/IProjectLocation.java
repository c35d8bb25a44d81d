package melrotra.item.project;

/**
 * Where a project can be opened from.
 */
public interface IProjectLocation
{
}
