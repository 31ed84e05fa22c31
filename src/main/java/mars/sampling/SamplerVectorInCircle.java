/*
 * Declares SamplerVectorInCircle with no members; it does not extend Sampler.
 */
package mars.sampling;

public class SamplerVectorInCircle {

}
