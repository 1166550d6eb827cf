/*
 * Declares a contract whose infix evaluate turns a Boolean expression into a BaseContract.
 */
package app.contracts

@SinceKotlin("1.3")
@DocumentedMarker
public interface ConditionalBranch : Contract {

    @DocumentedMarker
    public infix fun evaluate(booleanExpression: Boolean): BaseContract
}
