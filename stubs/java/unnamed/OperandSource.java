package unnamed;

// Stand-in for Compose runtime's OperationArgContainer (operands).
public interface OperandSource {
    Object operand(int index);
}
