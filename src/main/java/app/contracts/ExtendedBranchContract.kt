/*
 * Declares a second ConditionalBranch subtype with no members, alongside BranchContract, that
 * needs opt-in.
 */
package app.contracts

@SinceKotlin("1.3")
@DocumentedMarker
public interface ExtendedBranchContract : ConditionalBranch
