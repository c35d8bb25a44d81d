package melrotra.item.chart.data.shared;

/**
 * One series of an xy chart: NumericXYDataByStep or NumericXYDataByMatrix.
 */
public interface IXYData {
}
