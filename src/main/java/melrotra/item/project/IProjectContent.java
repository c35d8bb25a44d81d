package melrotra.item.project;

import melrotra.item.NameAndPackage;
import melrotra.item.matrix.Matrix;

/**
 * What the items of a project get from it.
 */
public interface IProjectContent
{
	Matrix getMatrix(NameAndPackage namePackage) throws ProjectException;
}
